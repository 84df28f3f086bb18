/*
 * GET /user/resources returns the logged-in user's resources for one app. It reads the user from
 * UserInfoHolder and puts that user's id and the given appId into a MsGetResourceByUserIdRequest.
 * It hands the request to ResourceByUserBusiness and returns that response unchanged. The caller
 * chooses only the app; the user always comes from the security context.
 */
package com.calnelor.ucenter.app.controller.account;

import com.calnelor.tenantsecurity.domain.IAuthorizedUser;
import com.calnelor.tenantsecurity.domain.UserInfoHolder;
import com.calnelor.ucenter.app.business.ucenter.ResourceByUserBusiness;
import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.app.config.annotation.ApiV1UCenter;
import com.calnelor.ucenter.app.exception.UserCenterAppException;
import com.calnelor.ucenter.client.model.MsGetResourceByUserIdRequest;
import com.calnelor.ucenter.client.model.MsGetResourceByUserIdResponse;
import com.calnelor.ucenter.client.model.MsGetResourceListResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@ApiV1UCenter
@Api(value = "resources", description = "the resouces API")
public class ResourceByUserController {

    @Autowired
    private ResourceByUserBusiness resourceByUserBusiness;

    @ApiOperation(value = "(当前登录租户下)根据appId查询资源码", notes = "", response = MsGetResourceListResponse.class, tags={ "SysResource", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "response", response = MsGetResourceListResponse.class) })
    @RequestMapping(value = "/user/resources",
            produces = { "application/json" },
            method = RequestMethod.GET)
    public MsGetResourceByUserIdResponse getResourceByUserId(
        @RequestParam(value = "appId", required = true) Integer appId
    ) 
    {
        //获取用户信息
        IAuthorizedUser authorizedUser = UserInfoHolder.get();
        // With no logged-in user, this throws UserCenterAppException with the Fail code before any
        // user field is read.
        if(authorizedUser==null){
            throw new UserCenterAppException(UCenterAppConstant.ErrorCode.Fail,"请登录后再访问");
        }

        MsGetResourceByUserIdRequest msGetResourceByUserIdRequest = new MsGetResourceByUserIdRequest();
        // The user id is taken from the authenticated user and never from request input.
        msGetResourceByUserIdRequest.setUserId(authorizedUser.getId());
        msGetResourceByUserIdRequest.setAppId(appId);


        return resourceByUserBusiness.getResourceByUserId(msGetResourceByUserIdRequest);
    }

}
