/*
 * Exposes the external group API by handing each endpoint to its own request-scoped process bean.
 * Info lookups go to GetTenantInfoProcess and name searches go to SearchTenantListProcess. The
 * controller holds no logic of its own, and each process sets the response code and message
 * itself.
 */
package com.calnelor.ucenter.app.external.controller.tenant;

import com.calnelor.external.client.annotation.MSApiV1External;
import com.calnelor.external.client.api.GroupApi;
import com.calnelor.external.client.model.GetGroupInfoRequest;
import com.calnelor.external.client.model.GetGroupInfoResponse;
import com.calnelor.external.client.model.SearchGroupListRequest;
import com.calnelor.external.client.model.SearchGroupListResponse;
import com.calnelor.ucenter.app.external.controller.tenant.process.GetTenantInfoProcess;
import com.calnelor.ucenter.app.external.controller.tenant.process.SearchTenantListProcess;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@MSApiV1External
@RestController("TenantControllerExternal")
public class TenantController implements GroupApi {

    /**
     * The process beans are request scoped, so each HTTP request gets its own instance holding its
     * own Request, Response and error state. The injected field is the scoped proxy that resolves
     * to that instance.
     */
    @Autowired
    private GetTenantInfoProcess getGroupInfoProcess;

    @Autowired
    private SearchTenantListProcess searchGroupListProcess;

    /**
     * 查询租户信息
     */
    @Override
    public GetGroupInfoResponse getGroupInfo(@RequestBody GetGroupInfoRequest request) {
        // The request body is passed through untouched, and the process owns all validation and
        // error reporting.
        return getGroupInfoProcess.doProcess(request);
    }

    /**
     * 查询租户列表
     */
    @Override
    public SearchGroupListResponse searchGroupList(@RequestBody SearchGroupListRequest request) {
        return searchGroupListProcess.doProcess(request);
    }
}
