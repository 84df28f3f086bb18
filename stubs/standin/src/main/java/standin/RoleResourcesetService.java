package standin;

import com.calnelor.ucenter.client.api.RoleResourcesetApi;
import com.calnelor.ucenter.client.model.MsDoBase;
import com.calnelor.ucenter.client.model.MsOperateRoleResourcesetRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleResourcesetResponse;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ucenter service's role-resourceset operation, over the roleResourcesets of
 * Store: one record per tenant whose role resourcesets were set up.
 */
@RestController
public class RoleResourcesetService implements RoleResourcesetApi {

    @Autowired
    private Store store;

    /**
     * Deletes the tenant's record (D), or else stores one for the tenant.
     */
    @Override
    public MsOperateRoleResourcesetResponse operateRoleResourceset(MsOperateRoleResourcesetRequest request) {
        store.delete("roleResourcesets", record -> Store.is(record, "tenantId", request.getTenantId()));
        if (request.getDoType() != MsDoBase.DoTypeEnum.D) {
            store.insert("roleResourcesets", "roleResourcesetId", store.mapper().createObjectNode().put("tenantId", request.getTenantId()));
        }
        return store.ok(MsOperateRoleResourcesetResponse.class, null);
    }
}
