package standin;

import com.calnelor.ucenter.client.api.OrgUserRelApi;
import com.calnelor.ucenter.client.model.MsGetOrgUserRelListRequest;
import com.calnelor.ucenter.client.model.MsGetOrgUserRelListResponse;
import com.calnelor.ucenter.client.model.MsSysOrgUserRelDTO;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ucenter service's org-user relation list, over the orgUserRels of Store.
 */
@RestController
public class OrgUserRelService implements OrgUserRelApi {

    @Autowired
    private Store store;

    /**
     * The relations of the user to the orgs of the tenant.
     */
    @Override
    public MsGetOrgUserRelListResponse getOrgUserRelList(MsGetOrgUserRelListRequest request) {
        List<Long> orgs = store.select("orgs", org -> request.getTenantId() == null || Store.is(org, "tenantId", request.getTenantId()),
                MsSysOrgUserRelDTO.class).stream().map(MsSysOrgUserRelDTO::getOrgStructId).collect(Collectors.toList());
        List<MsSysOrgUserRelDTO> rels = store.list("orgUserRels", request, MsSysOrgUserRelDTO.class).stream()
                .filter(rel -> orgs.contains(rel.getOrgStructId())).collect(Collectors.toList());
        return store.okPage(MsGetOrgUserRelListResponse.class, rels, null, null);
    }
}
