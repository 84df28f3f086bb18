/*
 * Builds, for the current tenant and user, a list that pairs each of the user's orgs with the
 * company it sits under. list() loads the user's org structs and maps each one to a parentIds
 * path: a company-type org keeps its own path, and any other org gets the path that OrgNodeUtils
 * derives. It then loads the orgs whose parentIds are in that set and fetches their companies
 * through CompanyBusiness. Finally it joins those companies back to the user's orgs by equal
 * paths. An empty result at any stage returns a response with no result set, and any exception
 * becomes BaseProcess's error response.
 */
package com.calnelor.ucenter.app.controller.userorgcompany.process;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calnelor.bss.client.model.MsCompanyDtoExt;
import com.calnelor.bss.client.model.MsGetCompanyListRequest;
import com.calnelor.ucenter.app.business.bss.CompanyBusiness;
import com.calnelor.ucenter.app.business.ucenter.OrgBusiness;
import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.app.controller.BaseProcess;
import com.calnelor.ucenter.app.controller.userorgcompany.entity.UserOrgCompanyVo;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.client.model.MsGetOrgStructListRequest;
import com.calnelor.ucenter.client.model.MsSysOrgStructDTOExt;
import com.calnelor.zeus.basecommon.utils.OrgNodeUtils;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserOrgCompanyProcess extends BaseProcess {

    @Autowired
    private OrgBusiness orgBusiness;
    @Autowired
    private CompanyBusiness companyBusiness;

    public CommonObjectResponse list() {
        CommonObjectResponse commonObjectResponse = new CommonObjectResponse();
        try {
            Long tenantId = super.getTenantId();
            Long userId = super.getSystemUserId();
            //获取所有该用户的Org
            List<MsSysOrgStructDTOExt> orgStructs = getOrgsByTenantIdUserId(tenantId, userId);
            // With no orgs there is nothing to join, so the response goes back without a result.
            if (CollectionUtils.isEmpty(orgStructs)) {
                return commonObjectResponse;
            }
            // The first map holds each org's join path keyed by org id. The second keeps the full
            // entity, so names and codes can be read after the join.
            Map<Long, String> orgIdParentIdsMaps = Maps.newHashMap();
            Map<Long, MsSysOrgStructDTOExt> orgIdOrgEntityMaps = Maps.newHashMap();
            for (MsSysOrgStructDTOExt orgStruct : orgStructs) {
                orgIdOrgEntityMaps.put(orgStruct.getOrgStructId(), orgStruct);
                // A non-company org with empty parentIds is left out of the join map but stays in
                // the entity map, so it can never appear in the output.
                if (UCenterAppConstant.OrgType.Company.equals(orgStruct.getOrgType())) {
                    orgIdParentIdsMaps.put(orgStruct.getOrgStructId(), orgStruct.getParentIds());
                } else {
                    if (StringUtils.isNotEmpty(orgStruct.getParentIds())) {
                        orgIdParentIdsMaps.put(orgStruct.getOrgStructId(), OrgNodeUtils.getPreParrentCompanyTypeParentIds(orgStruct.getParentIds()));
                    }
                }
            }
            if (orgIdParentIdsMaps.size() <= 0) {
                return commonObjectResponse;
            }
            //根据parentIds获取Org详情
            List<String> parentIdsList = orgIdParentIdsMaps.values().stream().distinct().filter(StringUtils::isNotEmpty).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(parentIdsList)) {
                return commonObjectResponse;
            }
            MsGetOrgStructListRequest osListRequest = new MsGetOrgStructListRequest();
            osListRequest.setParentIdsList(parentIdsList);
            // This is the second lookup, which loads the orgs that sit at the collected paths. The
            // companyId of each of these orgs leads to the company records.
            List<MsSysOrgStructDTOExt> porgStructs = orgBusiness.getOrgStructs(osListRequest);
            if (CollectionUtils.isEmpty(porgStructs)) {
                return commonObjectResponse;
            }
            // If two returned orgs share a companyId, the later one in the list overwrites the
            // earlier path.
            Map<Long, String> parentOrgCompanyMap = Maps.newHashMap();
            for (MsSysOrgStructDTOExt porgStruct : porgStructs) {
                parentOrgCompanyMap.put(porgStruct.getCompanyId(), porgStruct.getParentIds());
            }
            //获取Company Id列表
            List<Long> companyIds = porgStructs.stream().map(MsSysOrgStructDTOExt::getCompanyId).collect(Collectors.toList());
            List<MsCompanyDtoExt> companyList = getCompanysByCompanyIds(companyIds);
            if (CollectionUtils.isEmpty(companyList)) {
                return commonObjectResponse;
            }
            //构建返回对象
            List<UserOrgCompanyVo> returnOrgDtos = constructOrgDtos(tenantId, orgIdParentIdsMaps, orgIdOrgEntityMaps, parentOrgCompanyMap, companyList);
            commonObjectResponse.setResult(returnOrgDtos);
            return commonObjectResponse;
        } catch (Exception ex) {
            // Stack frame 0 is getStackTrace itself and frame 1 is this method, so the error
            // response is tagged with "list".
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
    }

    /**
     * Joins each company to every user org whose path equals that company's path, and adds one
     * entry per match. For example, if company C has path "P" and user orgs A and B both map to
     * "P", the result holds two entries with C's name and tax number and with A's and B's code and
     * name. The cost grows with companies times orgs.
     */
    private List<UserOrgCompanyVo> constructOrgDtos(Long tenantId, Map<Long, String> orgIdParentIdsMaps,
                                                    Map<Long, MsSysOrgStructDTOExt> orgIdOrgEntityMaps,
                                                    Map<Long, String> parentOrgCompanyMap, List<MsCompanyDtoExt> companyList) {
        List<UserOrgCompanyVo> returnOrgDtos = Lists.newArrayList();
        for (MsCompanyDtoExt msCompanyDtoExt : companyList) {
            String parentIds = parentOrgCompanyMap.get(msCompanyDtoExt.getCompanyId());
            for (Long key : orgIdParentIdsMaps.keySet()) {
                if (StringUtils.equals(orgIdParentIdsMaps.get(key), parentIds)) {
                    MsSysOrgStructDTOExt orgDto = orgIdOrgEntityMaps.get(key);
                    UserOrgCompanyVo userOrgCompanyVo = new UserOrgCompanyVo();
                    userOrgCompanyVo.setTenantId(tenantId);
                    userOrgCompanyVo.setCompanyName(msCompanyDtoExt.getCompanyName());
                    userOrgCompanyVo.setTaxNum(msCompanyDtoExt.getTaxNum());
                    userOrgCompanyVo.setOrgCode(orgDto.getOrgCode());
                    userOrgCompanyVo.setOrgName(orgDto.getOrgName());
                    returnOrgDtos.add(userOrgCompanyVo);
                }
            }
        }
        return returnOrgDtos;
    }

    private List<MsCompanyDtoExt> getCompanysByCompanyIds(List<Long> companyIds) {
        MsGetCompanyListRequest getCompanyListRequest = new MsGetCompanyListRequest();
        getCompanyListRequest.setCompanyIds(companyIds);
        getCompanyListRequest.setStatus(1);
        return companyBusiness.getCompanyList(getCompanyListRequest);
    }

    /**
     * This is the first stage of list(). It passes the same status value 1 that the company lookup
     * uses.
     */
    private List<MsSysOrgStructDTOExt> getOrgsByTenantIdUserId(Long tenantId, Long userId) {
        MsGetOrgStructListRequest orgStructListRequest = new MsGetOrgStructListRequest();
        orgStructListRequest.setTenantId(tenantId);
        orgStructListRequest.setUserId(userId);
        orgStructListRequest.setStatus(1);
        return orgBusiness.getOrgStructs(orgStructListRequest);
    }
}
