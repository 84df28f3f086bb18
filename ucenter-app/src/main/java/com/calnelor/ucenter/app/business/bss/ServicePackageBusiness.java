/*
 * Forwards a service package list request to MsServicePackageClient and returns the response as
 * passed through the execute helper inherited from BaseUtils. Its client comes from the client
 * package rather than client.bss.
 */
package com.calnelor.ucenter.app.business.bss;

import com.calnelor.bss.client.model.MsGetServicePackageListRequest;
import com.calnelor.bss.client.model.MsGetServicePackageListResponse;
import com.calnelor.ucenter.app.client.MsServicePackageClient;
import com.calnelor.ucenter.app.controller.BaseUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 服务包业务层
 *
 */
@Service
public class ServicePackageBusiness extends BaseUtils {

    @Autowired
    private MsServicePackageClient servicePackageClient;

    public MsGetServicePackageListResponse getServicePackageList(MsGetServicePackageListRequest msRequest){
        return super.execute(servicePackageClient.getServicePackageList(msRequest));
    }
}
