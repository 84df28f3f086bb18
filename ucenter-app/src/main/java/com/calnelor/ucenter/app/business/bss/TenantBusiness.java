/*
 * Tenant service over MsTenantClient, where the detail, list and operate calls each return through
 * the inherited execute helper. getTenant unwraps a detail response. getTenantByName builds a
 * detail request with only the tenant name set and delegates to getTenant. operateTenant stamps
 * the IUSD operation type onto the request before sending it.
 */
package com.calnelor.ucenter.app.business.bss;

import com.calnelor.bss.client.model.MsBssTenantDTOExt;
import com.calnelor.bss.client.model.MsDoIUSD;
import com.calnelor.bss.client.model.MsGetTenantDetailRequest;
import com.calnelor.bss.client.model.MsGetTenantDetailResponse;
import com.calnelor.bss.client.model.MsOperateTenantRequest;
import com.calnelor.bss.client.model.MsOperateTenantResponse;
import com.calnelor.bss.client.model.MsTenantListRequest;
import com.calnelor.bss.client.model.MsTenantListResponse;
import com.calnelor.ucenter.app.client.bss.MsTenantClient;
import com.calnelor.ucenter.app.controller.BaseUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 租户业务层
 *
 */
@Service
public class TenantBusiness extends BaseUtils{

    @Autowired
    private MsTenantClient msTenantClient;


    public MsBssTenantDTOExt getTenant(MsGetTenantDetailRequest msRequest){
        MsGetTenantDetailResponse msGetTenantDetailResponse = getTenantDetail(msRequest);
        // Returns the result, or null when the response has none, so callers must handle null.
        return msGetTenantDetailResponse.getResult() != null ? msGetTenantDetailResponse.getResult() : null;
     }

    public MsGetTenantDetailResponse getTenantDetail(MsGetTenantDetailRequest msRequest){
        return super.execute(msTenantClient.getTenantDetail(msRequest));
    }

    public MsTenantListResponse getTenantList(MsTenantListRequest msRequest){
        return super.execute(msTenantClient.getTenantList(msRequest));
    }

    public MsOperateTenantResponse operateTenant(MsOperateTenantRequest msRequest, MsDoIUSD.DoTypeEnum doTypeEnum){
        // Uses constructBssMsDoIUSD rather than the IUD variant used for company applications,
        // matching the MsDoIUSD.DoTypeEnum parameter; it must run before the client call.
        this.constructBssMsDoIUSD(msRequest, doTypeEnum);
        return super.execute(msTenantClient.operateTenant(msRequest));
    }

    /**
     * Only tenantName is set on the request, so every other field stays at its default. A null
     * name is passed through unchanged.
     */
    public MsBssTenantDTOExt getTenantByName(String tenantName){
        MsGetTenantDetailRequest msTenantDetailRequest = new MsGetTenantDetailRequest();
        msTenantDetailRequest.setTenantName(tenantName);
        return this.getTenant(msTenantDetailRequest);
    }


}
