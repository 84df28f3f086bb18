/*
 * Exposes OrgApi's two organization operations as a REST controller. Each request body goes
 * straight to its request-scoped process bean, and that bean's response is returned unchanged.
 */
package com.calnelor.ucenter.app.external.controller.org;

import com.calnelor.external.client.annotation.MSApiV1External;
import com.calnelor.external.client.api.OrgApi;
import com.calnelor.external.client.model.GetOrgInfoRequest;
import com.calnelor.external.client.model.GetOrgInfoResponse;
import com.calnelor.external.client.model.GetOrgListRequest;
import com.calnelor.external.client.model.GetOrgListResponse;
import com.calnelor.ucenter.app.external.controller.org.process.GetOrgInfoProcess;
import com.calnelor.ucenter.app.external.controller.org.process.GetOrgListProcess;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@MSApiV1External
@RestController("OrgControllerExternal")
public class OrgController implements OrgApi {

    @Autowired
    private GetOrgListProcess getOrgListProcess;

    @Autowired
    private GetOrgInfoProcess getOrgInfoProcess;

    @Override
    public GetOrgListResponse getOrgList(@RequestBody GetOrgListRequest request) {
        return getOrgListProcess.doProcess(request);
    }

    @Override
    public GetOrgInfoResponse getOrgInfo(@RequestBody GetOrgInfoRequest request) {
        return getOrgInfoProcess.doProcess(request);
    }
}
