/*
 * Lists resourcesets from Store, filtered and paged; getResourcesetDetail ignores its request and
 * always returns the Store.notServed failure, unlike the ucenter service, which serves it.
 */
package standin;

import com.calnelor.ucenter.client.api.ResourcesetApi;
import com.calnelor.ucenter.client.model.MsGetResourcesetDetailRequest;
import com.calnelor.ucenter.client.model.MsGetResourcesetDetailResponse;
import com.calnelor.ucenter.client.model.MsGetResourcesetListRequest;
import com.calnelor.ucenter.client.model.MsGetResourcesetListResponse;
import com.calnelor.ucenter.client.model.MsResourcesetDtoExt;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ucenter service's resourceset operations, over the resourcesets of Store.
 */
@RestController
public class ResourcesetService implements ResourcesetApi {

    @Autowired
    private Store store;

    @Override
    public MsGetResourcesetDetailResponse getResourcesetDetail(MsGetResourcesetDetailRequest request) {
        return store.notServed(MsGetResourcesetDetailResponse.class);
    }

    /**
     * The resourcesets among resourcesetIds with the status, paged.
     */
    @Override
    public MsGetResourcesetListResponse getResourcesetList(MsGetResourcesetListRequest request) {
        return store.okPage(MsGetResourcesetListResponse.class, store.select("resourcesets", set -> (request.getResourcesetIds() == null
                || request.getResourcesetIds().contains(set.path("resourcesetId").asLong()))
                && (request.getStatus() == null || Store.is(set, "status", request.getStatus())), MsResourcesetDtoExt.class),
                request.getPage(), request.getRow());
    }
}
