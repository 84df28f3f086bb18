/*
 * POST /user/extra-info gathers optional extras about the logged-in user, chosen by flags in the
 * request body. It can return resource codes for one app and, from a single org lookup, the user's
 * orgs, parent companies and current orgs. Results are placed in an ExtraInfoModel, which is
 * serialized to JSON into the response's infoJson. The response code is always SUCCESS, and
 * validation failures are thrown as UserCenterAppException instead.
 */
package com.calnelor.ucenter.app.controller.account;

import com.calnelor.tenantsecurity.domain.Company;
import com.calnelor.tenantsecurity.domain.IAuthorizedUser;
import com.calnelor.tenantsecurity.domain.UserInfoHolder;
import com.calnelor.ucenter.app.business.ucenter.ResourceByUserBusiness;
import com.calnelor.ucenter.app.common.constant.ResponseCode;
import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.app.config.annotation.ApiV1UCenter;
import com.calnelor.ucenter.app.controller.orgstruct.process.OrgProcess;
import com.calnelor.ucenter.app.exception.UserCenterAppException;
import com.calnelor.ucenter.app.model.GetUserOrgAndCompanylistResponse;
import com.calnelor.ucenter.client.model.ExtraInfoModel;
import com.calnelor.ucenter.client.model.MsGetResourceByUserIdRequest;
import com.calnelor.ucenter.client.model.MsGetResourceByUserIdResponse;
import com.calnelor.ucenter.client.model.MsGetResourceListResponse;
import com.calnelor.ucenter.client.model.MsGetUserExtraInfoRequest;
import com.calnelor.ucenter.client.model.MsGetUserExtraInfoResponse;
import com.calnelor.ucenter.client.model.MsSysResourceDTO;
import com.calnelor.zeus.basecommon.utils.JsonUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 相关业务点：用户扩展信息
 */
@ApiV1UCenter
@Api(value = "extraInfo", description = "the extraInfo API")
public class UserExtraInfoController  {

    /**
     * Static logger for this controller only.
     */
    private static final Logger log = LoggerFactory.getLogger(UserExtraInfoController.class);

    @Autowired
    private OrgProcess orgProcess;
	
    @Autowired
    private ResourceByUserBusiness resourceByUserBusiness;

    @ApiOperation(value = "获取用户额外信息", notes = "", response = MsGetResourceListResponse.class, tags={ "ExtraInfo", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = MsGetResourceListResponse.class) })
    @RequestMapping(value = "/user/extra-info",
    		produces = { "application/json" },
    		method = RequestMethod.POST)
    public MsGetUserExtraInfoResponse extraInfo(
        @RequestBody MsGetUserExtraInfoRequest msGetUserExtraInfoRequest
    )
    {
    	// The whole request body is logged as JSON on every call.
    	log.info("msGetUserExtraInfoRequest=={}",JsonUtils.toJson(msGetUserExtraInfoRequest));
    	
    	MsGetUserExtraInfoResponse msGetUserExtraInfoResponse = new MsGetUserExtraInfoResponse();
    	// SUCCESS code and message are set before any work and never changed later. So a failed
    	// resource lookup still returns success, only without resource codes.
    	msGetUserExtraInfoResponse.setCode(ResponseCode.SUCCESS.getCode());
    	msGetUserExtraInfoResponse.setMessage(ResponseCode.SUCCESS.getDesc());
    	
    	//获取用户信息
        IAuthorizedUser authorizedUser = UserInfoHolder.get();
        if(authorizedUser==null){
            // Without a logged-in user nothing is looked up, and the request ends with a Fail
            // exception.
            throw new UserCenterAppException(UCenterAppConstant.ErrorCode.Fail,"请登录后再访问");
        }
        
        // Model fields for flags that were not requested are never set.
        ExtraInfoModel extraInfoModel = new ExtraInfoModel();
        
        //查询资源码
        if(msGetUserExtraInfoRequest.isResources()) {
        	// An appId of 0 or below is rejected before the lookup, e.g. appId 0 throws while
        	// appId 3 proceeds.
        	if(msGetUserExtraInfoRequest.getAppId()<=0) {
        		throw new UserCenterAppException(UCenterAppConstant.ErrorCode.Fail,"appId不能为空。");
        	}
        	
        	MsGetResourceByUserIdResponse msGetResourceByUserIdResponse = this.getResourceCodes(msGetUserExtraInfoRequest.getAppId(),authorizedUser);
        	// Codes are set only when the lookup returned a response with the SUCCESS code and a
        	// non-null result. Otherwise the codes are silently left unset.
        	if(msGetResourceByUserIdResponse!=null&&msGetResourceByUserIdResponse.getCode()==ResponseCode.SUCCESS.getCode()&&msGetResourceByUserIdResponse.getResult()!=null) {
        		// Collecting to a Set drops duplicate codes, e.g. two resources with code "A" give
        		// one entry, and list order is not kept.
        		Set<String> resourceCodes = msGetResourceByUserIdResponse.getResult().stream().map(MsSysResourceDTO::getResourceCode).collect(Collectors.toSet());
        		extraInfoModel.setResourceCodes(resourceCodes);
        	}
        }
        
        
        //查询组织与公司信息
        if(msGetUserExtraInfoRequest.isOrgs()||msGetUserExtraInfoRequest.isParentCompanies()||msGetUserExtraInfoRequest.isCurrentOrgs()) {
        	// Any of the three org flags requires a tenant id above 0, checked before the lookup.
        	if(authorizedUser.getTenantId()<=0) {
        		throw new UserCenterAppException(UCenterAppConstant.ErrorCode.Fail,"无法获取到tenantId");
        	}
        	
        	log.info("authorizedUser.getId()=={},tenantId=={}",authorizedUser.getId(),authorizedUser.getTenantId());
            // A single lookup serves all three org flags, so it runs at most once per request.
            GetUserOrgAndCompanylistResponse getUserOrgAndCompanylistResponse = orgProcess.getUserOrgAndCompanyList(authorizedUser.getId(),authorizedUser.getTenantId());
            if(msGetUserExtraInfoRequest.isOrgs()) {
            	// orgs and currentOrgs are copied as returned, even when null.
            	extraInfoModel.setOrgs(getUserOrgAndCompanylistResponse.getOrgs());
            }
            if(msGetUserExtraInfoRequest.isParentCompanies()) {
            	// A null parent company list leaves parentCompanies unset instead of failing in
            	// the stream.
            	if(getUserOrgAndCompanylistResponse.getParentCompanies()!=null) {
            		// Each parent company is copied into a tenantsecurity Company with id, tax
            		// number, name and org code. Equal Company objects, by Company's own equality,
            		// merge in the Set.
            		Set<Company> parentCompanies = getUserOrgAndCompanylistResponse.getParentCompanies().stream().map(p -> {
            			Company company = new Company();
            			company.setCompanyId(p.getCompanyId());
            			company.setTaxNum(p.getTaxNum());
            			company.setCompanyName(p.getCompanyName());
            			company.setOrgCode(p.getOrgCode());
            			return company;
            		}).collect(Collectors.toSet());
            		extraInfoModel.setParentCompanies(parentCompanies);
            	}	
            }
            if(msGetUserExtraInfoRequest.isCurrentOrgs()) {
            	extraInfoModel.setCurrentOrgs(getUserOrgAndCompanylistResponse.getCurrentOrgs());
            }
        }
    	
        //返回值
    	msGetUserExtraInfoResponse.setInfoJson(JsonUtils.toJson(extraInfoModel));
        
        return msGetUserExtraInfoResponse;
    }

	/**
	 * Builds the same request as the resource endpoint, using the authenticated user's id and the
	 * given appId. The response is returned to extraInfo unchanged.
	 */
	private MsGetResourceByUserIdResponse getResourceCodes(@RequestParam(value = "appId", required = true) Integer appId,
			IAuthorizedUser authorizedUser) {
		MsGetResourceByUserIdRequest msGetResourceByUserIdRequest = new MsGetResourceByUserIdRequest();
        msGetResourceByUserIdRequest.setUserId(authorizedUser.getId());
        msGetResourceByUserIdRequest.setAppId(appId);

        return resourceByUserBusiness.getResourceByUserId(msGetResourceByUserIdRequest);
	}

}
