/*
 * Validates a tenant-creation request by putting its email, mobile, password and tenant name into
 * a map keyed by RequsetCheckEnum constants, then returns whatever list
 * CheckRequestHelp.checkReqInfoIsNull builds from that map.
 */
package com.calnelor.ucenter.app.controller.tenant.service;

import com.google.common.collect.Maps;
import com.calnelor.ucenter.app.common.enums.RequsetCheckEnum;
import com.calnelor.ucenter.app.model.TenantAddRequest;
import com.calnelor.zeus.basecommon.help.check.CheckRequestHelp;

import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 租户service
 */
@Service
public class TenantService {


    /**
     * Each field goes under its own constant's toString key, so the helper can tell which field it
     * flags; a null field is still put, since HashMap accepts null values.
     */
    public List<String> checkTenantAddRequest(TenantAddRequest request){
        HashMap<String, String> reqInfo = Maps.newHashMap();
        reqInfo.put(RequsetCheckEnum.EMAIL.toString(),request.getEmail());
        reqInfo.put(RequsetCheckEnum.MOBILE.toString(),request.getMobile());
        reqInfo.put(RequsetCheckEnum.PASSWORD.toString(),request.getPassword());
        reqInfo.put(RequsetCheckEnum.NAME.toString(),request.getTenantName());
        return CheckRequestHelp.checkReqInfoIsNull(reqInfo, RequsetCheckEnum.class);
    }

}
