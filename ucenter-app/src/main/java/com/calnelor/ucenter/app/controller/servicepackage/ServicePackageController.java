/*
 * Serves the service-package list endpoint by handing the call to ServicePackageProcess and
 * converting the result into the API's response model.
 */
package com.calnelor.ucenter.app.controller.servicepackage;

import com.calnelor.ucenter.app.api.ServicePackagesApi;
import com.calnelor.ucenter.app.config.annotation.ApiV1UCenter;
import com.calnelor.ucenter.app.controller.servicepackage.process.ServicePackageProcess;
import com.calnelor.ucenter.app.model.ServicePackageListByGroupIdResponse;
import com.calnelor.zeus.basecommon.help.JsonHelp;

import org.springframework.beans.factory.annotation.Autowired;

@ApiV1UCenter
public class ServicePackageController implements ServicePackagesApi {

    @Autowired
    private ServicePackageProcess servicePackageProcess;

    /**
     * The tenant is not passed in; servicePackageListByTenantId reads it from the process's
     * getTenantId, and a missing tenant or any failure comes back as an error response instead of
     * an exception.
     */
    @Override
    public ServicePackageListByGroupIdResponse servicePackageListByGroupId() {

        // Delegates to servicePackageListByTenantId; JsonHelp.copy turns its generic
        // CommonObjectResponse, error responses included, into the API response type.
        return JsonHelp.copy(servicePackageProcess.servicePackageListByTenantId(), ServicePackageListByGroupIdResponse.class);
    }
}
