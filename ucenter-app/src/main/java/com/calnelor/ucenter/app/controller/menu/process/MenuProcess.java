/*
 * Loads the menus with status "1" in a single unpaged request and converts each entry into
 * MsSysMenuInfoDto for the response. The public method carries a MyRedisCache annotation with a
 * fixed key and a 600-second timeout. Two private helpers form a chain: user and tenant ids give
 * company ids, and company ids give resource set ids. Each helper returns null instead of a list
 * when nothing comes back.
 */
package com.calnelor.ucenter.app.controller.menu.process;

import com.calnelor.bss.client.model.MsGetResourcesetIdListRequest;
import com.calnelor.bss.client.model.MsGetResourcesetIdListResponse;
import com.calnelor.ucenter.app.business.bss.BssSecurityBusiness;
import com.calnelor.ucenter.app.business.ucenter.MenuBusiness;
import com.calnelor.ucenter.app.business.ucenter.SecurityBusiness;
import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.app.config.annotation.MyRedisCache;
import com.calnelor.ucenter.app.controller.BaseProcess;
import com.calnelor.ucenter.app.controller.menu.model.MsSysMenuInfoDto;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.client.model.MsGetCompanyIdListRequest;
import com.calnelor.ucenter.client.model.MsGetCompanyIdListResponse;
import com.calnelor.ucenter.client.model.MsGetMenuInfoListRequest;
import com.calnelor.ucenter.client.model.MsGetMenuInfoListResponse;
import com.calnelor.zeus.basecommon.help.entity.ModelCopier;
import com.calnelor.zeus.basecommon.help.list.ListHelp;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/***
 * 菜单管理
 */
@Service
public class MenuProcess extends BaseProcess {
    @Autowired
    private MenuBusiness menuBusiness;

    @Autowired
    private SecurityBusiness securityBusiness;

    @Autowired
    private BssSecurityBusiness bssSecurityBusiness;

    // 菜单信息列表
    @MyRedisCache(key = "getMenuResourceListByUser", timeout = 60 * 10) // 10分钟
    public CommonObjectResponse getMenuResourceListByUser() {
        CommonObjectResponse response = new CommonObjectResponse();

        // 请求用户获取菜单列表
        MsGetMenuInfoListRequest msRequest = new MsGetMenuInfoListRequest();
        msRequest.setStatus("1");

        // 分页数据不做处理
        msRequest.setPage(1);
        // Page 1 with Integer.MAX_VALUE rows makes the single page hold every matching menu, so no
        // further pages are requested.
        msRequest.setRow(Integer.MAX_VALUE);

        MsGetMenuInfoListResponse msResponse = menuBusiness.getMenuInfoList(msRequest);
        // On Fail the remote message is returned at once and no result is set.
        if (msResponse.getCode() == UCenterAppConstant.ErrorCode.Fail) {
            // 输出异常结果
            return super.setErrorMsg(response, msResponse.getMessage());
        }

        // 返回结果
        if (msResponse.getResult() != null && !msResponse.getResult().isEmpty()) {
            List<MsSysMenuInfoDto> dtoList = msResponse.getResult()
                    .stream()
                    .map(p -> ModelCopier.CopyModel(p, MsSysMenuInfoDto.class))
                    .collect(Collectors.toList());

            response.setResult(dtoList);
        }

        msResponse.setTotal(msResponse.getTotal());
        return response;
    }

    /**
     * Get Resource SetId By Company Id
     * 1)根据用户信息获取企业Id列表
     * 2)根据企业Id列表获取相关或部分资源码列表
     */
    // 根据用户信息获取企业Id列表
    private List<Long> getCompanyIdList(Long systemUserId, Long tenantId, String rid) {
        // 请求Model
        MsGetCompanyIdListRequest msGetCompanyIdListRequest = new MsGetCompanyIdListRequest();
        msGetCompanyIdListRequest.setTenantId(tenantId);
        msGetCompanyIdListRequest.setUserId(systemUserId);

        // Return Result
        MsGetCompanyIdListResponse msGetCompanyIdListResponse = securityBusiness.getCompanyIdList(msGetCompanyIdListRequest);
        if (msGetCompanyIdListResponse != null && ListHelp.safeAny(msGetCompanyIdListResponse.getResult())) {
            return msGetCompanyIdListResponse.getResult();
        }

        return null;
    }

    // 根据企业Id列表获取相关或部分资源码列表
    private List<Long> getResourcesetIdList(List<Long> companyIds, String rid) {
        // 请求Model
        MsGetResourcesetIdListRequest msGetResourcesetIdListRequest = new MsGetResourcesetIdListRequest();
        msGetResourcesetIdListRequest.setCompanyIds(companyIds);

        // Return Result
        MsGetResourcesetIdListResponse msGetResourcesetIdListResponse = bssSecurityBusiness.getResourcesetIdList(msGetResourcesetIdListRequest);
        if (msGetResourcesetIdListResponse != null && ListHelp.safeAny(msGetResourcesetIdListResponse.getResult())) {
            return msGetResourcesetIdListResponse.getResult();
        }

        return null;
    }
}
