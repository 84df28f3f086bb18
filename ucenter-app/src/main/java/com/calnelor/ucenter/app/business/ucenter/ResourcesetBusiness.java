/*
 * Reads resource sets through the resource-set client, either as full responses or as unwrapped
 * results. Each unwrapped reader calls its response-level counterpart, which sends the request and
 * passes the reply through the inherited execute step, and then pulls out the result.
 */
package com.calnelor.ucenter.app.business.ucenter;

import com.calnelor.ucenter.app.client.MsResourcesetClient;
import com.calnelor.ucenter.app.controller.BaseUtils;
import com.calnelor.ucenter.client.model.MsGetResourcesetDetailRequest;
import com.calnelor.ucenter.client.model.MsGetResourcesetDetailResponse;
import com.calnelor.ucenter.client.model.MsGetResourcesetListRequest;
import com.calnelor.ucenter.client.model.MsGetResourcesetListResponse;
import com.calnelor.ucenter.client.model.MsResourcesetDtoExt;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResourcesetBusiness extends BaseUtils {
    /**
     * The single client used by both the list and the detail readers.
     */
    @Autowired
    private MsResourcesetClient resourcesetClient;
    /**
     * 获取资源集列表
     * @param msRequest
     * @return
     */
    public MsGetResourcesetListResponse getResourcesetListResponse(MsGetResourcesetListRequest msRequest){
        return super.execute(resourcesetClient.getResourcesetList(msRequest));
    }
    /**
     * 资源集详情
     * @param msRequest
     * @return
     */
    public MsGetResourcesetDetailResponse getResourcesetDetail(MsGetResourcesetDetailRequest msRequest){
        return super.execute(resourcesetClient.getResourcesetDetail(msRequest));
    }
    /**
     * 资源集详情
     * @param msRequest
     * @return
     */
    public MsResourcesetDtoExt getResourcesetDto(MsGetResourcesetDetailRequest msRequest) {
        MsGetResourcesetDetailResponse response = getResourcesetDetail(msRequest);
        return null == response.getResult() ? null : response.getResult();
    }
    /**
     * 获取资源集列表
     * @param msRequest
     * @return
     */
    public List<MsResourcesetDtoExt> getResourcesetList(MsGetResourcesetListRequest msRequest) {
        MsGetResourcesetListResponse response = getResourcesetListResponse(msRequest);
        return CollectionUtils.isNotEmpty(response.getResult()) ? response.getResult() : null;
    }
}
