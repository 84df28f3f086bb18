/*
 * Resolves a company ID to a single tenant ID by asking the remote tenant-company relation
 * service, through SoaExecutor, for the tenants linked to that company and taking the first entry
 * of the list it returns. GetTenantInfoProcess uses it to turn a COMPANYID request into a tenant
 * ID before that process fetches tenant details.
 */
package com.calnelor.ucenter.app.external.controller.tenant;

import com.calnelor.bss.client.model.MsGetTenantListByCompanyIdRequest;
import com.calnelor.bss.client.model.MsGetTenantListByCompanyIdResponse;
import com.calnelor.ucenter.app.client.bss.MsTenantRelCompanyClient;
import com.calnelor.zeus.basecommon.help.list.ListHelp;
import com.calnelor.zeus.basecommon.soa.SoaExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 租户接口业务处理类
 */
@Service("TenantBusinessExternal")
public class TenantBusiness {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Value("${spring.application.name}")
    private String appid;

    @Autowired
    private MsTenantRelCompanyClient relClient;

    /**
     * 根据公司ID获取租户ID
     *
     * @param companyID 公司ID
     * @return 租户ID
     */
    public long getTenantIDByCompanyID(long companyID, String rid) throws Exception {
        // 0 is returned when the company has no linked tenant; a failed lookup is thrown on.
        long TenantID = 0;
        try {
            MsGetTenantListByCompanyIdRequest relRequest = new MsGetTenantListByCompanyIdRequest();
            relRequest.setCompanyId(companyID);
            MsGetTenantListByCompanyIdResponse relResponse = SoaExecutor.execute(relClient, "getTenantListByCompanyId", relRequest, true);
            // get(0) is read only when safeAny accepts the result list. When several tenants are
            // linked, the first in the returned order wins: a result of tenants 7 and 9 yields 7.
            if (ListHelp.safeAny(relResponse.getResult())) {
                TenantID = relResponse.getResult().get(0).getTenantId();
            }
        }catch (Exception ex) {
            // The message is logged and the exception passed to the caller.
            logger.error("getTenantIDByCompanyID ex=" + ex.getMessage());
            throw ex;
        }
        // A zero returned here can mean either no linked tenant or a tenant whose ID is itself 0.
        return TenantID;
    }

}
