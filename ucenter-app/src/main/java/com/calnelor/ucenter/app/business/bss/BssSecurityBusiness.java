/*
 * Thin service that forwards a resource-set id list request to MsBssSecurityClient and returns
 * whatever the execute helper inherited from BaseUtils yields for the client's response.
 */
package com.calnelor.ucenter.app.business.bss;

import com.calnelor.bss.client.model.MsGetResourcesetIdListRequest;
import com.calnelor.bss.client.model.MsGetResourcesetIdListResponse;
import com.calnelor.ucenter.app.client.bss.MsBssSecurityClient;
import com.calnelor.ucenter.app.controller.BaseUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * bss安全管理业务层
 *
 */
@Service
public class BssSecurityBusiness extends BaseUtils {

    @Autowired
    private MsBssSecurityClient msBssSecurityClient;


    public MsGetResourcesetIdListResponse getResourcesetIdList(MsGetResourcesetIdListRequest msRequest){
        // The client call runs first, and execute only receives its result.
        return super.execute(msBssSecurityClient.getResourcesetIdList(msRequest));
    }
}
