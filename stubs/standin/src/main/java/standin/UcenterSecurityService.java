package standin;

import com.calnelor.ucenter.client.api.SecurityApi;
import com.calnelor.ucenter.client.model.MsGetCompanyIdListRequest;
import com.calnelor.ucenter.client.model.MsGetCompanyIdListResponse;
import com.calnelor.ucenter.client.model.MsGetUserOrgStructListRequest;
import com.calnelor.ucenter.client.model.MsSysOrgStructDTOExt;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ucenter service's security operation (the user's company ids), over the orgs
 * of Store.
 */
@RestController
public class UcenterSecurityService implements SecurityApi {

    @Autowired
    private Store store;

    @Autowired
    private OrgstructService orgs;

    /**
     * The company ids of the nearest company on the path of each of the user's orgs in the tenant.
     */
    @Override
    public MsGetCompanyIdListResponse getCompanyIdList(MsGetCompanyIdListRequest request) {
        List<Long> ids = orgs.getUserOrgStructList(store.as(request, MsGetUserOrgStructListRequest.class)).getParentCompanyOrgs()
                .stream().map(MsSysOrgStructDTOExt::getCompanyId).distinct().collect(Collectors.toList());
        return store.ok(MsGetCompanyIdListResponse.class, ids, (long) ids.size());
    }
}
