/*
 * Answers the ucenter resource API from the resources, roleUserRels and roleResourcesetRels held
 * in Store. Only getResourceByApiUrl and getResourceByUserId read those records;
 * getResourceByUserId goes from the user to its roles, from the roles to their resourcesets, and
 * from the resourcesets to their resources. Every other operation here ignores its request and
 * returns the fixed failure from Store.notServed (code 0), unlike the ucenter service, which
 * serves these operations.
 */
package standin;

import com.calnelor.ucenter.client.api.ResourceApi;
import com.calnelor.ucenter.client.model.MsCheckExistsPathRequest;
import com.calnelor.ucenter.client.model.MsCheckExistsPathResponse;
import com.calnelor.ucenter.client.model.MsCheckExistsResourceRequest;
import com.calnelor.ucenter.client.model.MsCheckExistsResourceResponse;
import com.calnelor.ucenter.client.model.MsGetPathsByUserIdRequest;
import com.calnelor.ucenter.client.model.MsGetPathsByUserIdResponse;
import com.calnelor.ucenter.client.model.MsGetResourceByApiUrlRequest;
import com.calnelor.ucenter.client.model.MsGetResourceByApiUrlResponse;
import com.calnelor.ucenter.client.model.MsGetResourceByUserIdRequest;
import com.calnelor.ucenter.client.model.MsGetResourceByUserIdResponse;
import com.calnelor.ucenter.client.model.MsGetResourceDetailRequest;
import com.calnelor.ucenter.client.model.MsGetResourceDetailResponse;
import com.calnelor.ucenter.client.model.MsGetResourceLevelByUserIdRequest;
import com.calnelor.ucenter.client.model.MsGetResourceLevelByUserIdResponse;
import com.calnelor.ucenter.client.model.MsGetResourceListRequest;
import com.calnelor.ucenter.client.model.MsGetResourceListResponse;
import com.calnelor.ucenter.client.model.MsGetResourceSubListRequest;
import com.calnelor.ucenter.client.model.MsGetResourceSubListResponse;
import com.calnelor.ucenter.client.model.MsGetSecondResourceListRequest;
import com.calnelor.ucenter.client.model.MsGetSecondResourceListResponse;
import com.calnelor.ucenter.client.model.MsOperateResourceRequest;
import com.calnelor.ucenter.client.model.MsOperateResourceResponse;
import com.calnelor.ucenter.client.model.MsSysResourceDTO;
import com.calnelor.ucenter.client.model.MsSysRoleResourcesetRelDTO;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ucenter service's resource operations, over the resources of Store, each of
 * which has a resourceCode, apiUrl, appId and resourcesetId.
 */
@RestController
public class ResourceService implements ResourceApi {

    @Autowired
    private Store store;

    @Override
    public MsCheckExistsPathResponse checkExistsPath(MsCheckExistsPathRequest request) {
        return store.notServed(MsCheckExistsPathResponse.class);
    }

    @Override
    public MsCheckExistsResourceResponse checkExistsResource(MsCheckExistsResourceRequest request) {
        return store.notServed(MsCheckExistsResourceResponse.class);
    }

    @Override
    public MsGetPathsByUserIdResponse getPathsByUserId(MsGetPathsByUserIdRequest request) {
        return store.notServed(MsGetPathsByUserIdResponse.class);
    }

    /**
     * The resources whose apiUrl is serviceApiUrl.
     */
    @Override
    public MsGetResourceByApiUrlResponse getResourceByApiUrl(MsGetResourceByApiUrlRequest request) {
        return store.ok(MsGetResourceByApiUrlResponse.class, store.select("resources",
                resource -> Store.is(resource, "apiUrl", request.getServiceApiUrl()), MsSysResourceDTO.class));
    }

    /**
     * The resources of the app in the resourcesets of the user's roles.
     */
    @Override
    public MsGetResourceByUserIdResponse getResourceByUserId(MsGetResourceByUserIdRequest request) {
        List<Long> roles = store.select("roleUserRels", rel -> Store.is(rel, "userId", request.getUserId()), ObjectNode.class)
                .stream().map(rel -> rel.path("roleId").asLong()).collect(Collectors.toList());
        List<Long> sets = store.select("roleResourcesetRels", rel -> roles.contains(rel.path("roleId").asLong()), MsSysRoleResourcesetRelDTO.class)
                .stream().map(MsSysRoleResourcesetRelDTO::getResousesetId).collect(Collectors.toList());
        return store.ok(MsGetResourceByUserIdResponse.class, store.select("resources", resource -> sets.contains(resource.path("resourcesetId").asLong())
                && (request.getAppId() == null || Store.is(resource, "appId", request.getAppId())), MsSysResourceDTO.class));
    }

    @Override
    public MsGetResourceByUserIdResponse getSubResourceByUserId(MsGetResourceByUserIdRequest request) {
        return store.notServed(MsGetResourceByUserIdResponse.class);
    }

    @Override
    public MsGetResourceDetailResponse getResourceDetail(MsGetResourceDetailRequest request) {
        return store.notServed(MsGetResourceDetailResponse.class);
    }

    @Override
    public MsGetResourceLevelByUserIdResponse getResourceLevelByUserId(MsGetResourceLevelByUserIdRequest request) {
        return store.notServed(MsGetResourceLevelByUserIdResponse.class);
    }

    @Override
    public MsGetResourceListResponse getResourceList(MsGetResourceListRequest request) {
        return store.notServed(MsGetResourceListResponse.class);
    }

    @Override
    public MsGetResourceSubListResponse getResourceSubList(MsGetResourceSubListRequest request) {
        return store.notServed(MsGetResourceSubListResponse.class);
    }

    @Override
    public MsOperateResourceResponse operateResource(MsOperateResourceRequest request) {
        return store.notServed(MsOperateResourceResponse.class);
    }

    @Override
    public MsGetSecondResourceListResponse getSecondResourceList(MsGetSecondResourceListRequest request) {
        return store.notServed(MsGetSecondResourceListResponse.class);
    }
}
