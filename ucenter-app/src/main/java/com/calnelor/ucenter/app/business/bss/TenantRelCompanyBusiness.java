/*
 * Service for the tenant-company relation. It queries companies by tenant id and tenants by
 * company id, and writes relation changes. Each call goes through MsTenantRelCompanyClient, with
 * the response returned via the inherited execute helper.
 */
package com.calnelor.ucenter.app.business.bss;

import com.calnelor.bss.client.model.MsDoBase;
import com.calnelor.bss.client.model.MsGetCompanyListByTenantIdRequest;
import com.calnelor.bss.client.model.MsGetCompanyListByTenantIdResponse;
import com.calnelor.bss.client.model.MsGetTenantListByCompanyIdRequest;
import com.calnelor.bss.client.model.MsGetTenantListByCompanyIdResponse;
import com.calnelor.bss.client.model.MsOperateTenantCompanyRelRequest;
import com.calnelor.bss.client.model.MsOperateTenantCompanyRelResponse;
import com.calnelor.ucenter.app.client.bss.MsTenantRelCompanyClient;
import com.calnelor.ucenter.app.controller.BaseUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 租户-公司关联业务层
 *
 */
@Service
public class TenantRelCompanyBusiness extends BaseUtils {

    /**
     * Named groupRelCompanyClient but typed MsTenantRelCompanyClient; all three methods share this
     * one client.
     */
    @Autowired
    private MsTenantRelCompanyClient groupRelCompanyClient;

    /**
     * 查询租户下的公司列表
     * @param msRequest
     * @return
     */
    public MsGetCompanyListByTenantIdResponse getCompanyListByTenantId(MsGetCompanyListByTenantIdRequest msRequest){
        return super.execute(groupRelCompanyClient.getCompanyListByTenantId(msRequest));
    }

    public MsOperateTenantCompanyRelResponse operate(MsOperateTenantCompanyRelRequest msRequest, MsDoBase.DoTypeEnum doTypeEnum){
        // The inherited IUD helper sets the operation type on the request before
        // operateTenantCompanyRel sends it. Swapping these two lines would send the request before
        // the type is applied.
        super.constructBssMsDoIUD(msRequest, doTypeEnum);
        return super.execute(groupRelCompanyClient.operateTenantCompanyRel(msRequest));
    }

    /**
     * 查询公司下的租户列表
     * @param msRequest
     * @return
     */
    public MsGetTenantListByCompanyIdResponse getTenantListByCompanyId(MsGetTenantListByCompanyIdRequest msRequest){
        return super.execute(groupRelCompanyClient.getTenantListByCompanyId(msRequest));
    }


}
