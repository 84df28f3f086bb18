/*
 * Wraps the organisation-structure client for detail, list, tree and per-user lookups and for
 * structure writes, passing each client reply through the inherited execute step before returning
 * it. The two convenience readers, getOrgDetail and getOrgStructs, call the response-level methods
 * and then strip the wrapper. operateOrgStruct runs the inherited request builder before it calls
 * the client.
 */
package com.calnelor.ucenter.app.business.ucenter;

import com.calnelor.ucenter.app.client.MsOrgClient;
import com.calnelor.ucenter.app.controller.BaseUtils;
import com.calnelor.ucenter.client.model.MsDoIUSNFD;
import com.calnelor.ucenter.client.model.MsGetOrgStructDetailRequest;
import com.calnelor.ucenter.client.model.MsGetOrgStructDetailResponse;
import com.calnelor.ucenter.client.model.MsGetOrgStructListRequest;
import com.calnelor.ucenter.client.model.MsGetOrgStructListResponse;
import com.calnelor.ucenter.client.model.MsGetOrgStructTreeRequest;
import com.calnelor.ucenter.client.model.MsGetOrgStructTreeResponse;
import com.calnelor.ucenter.client.model.MsGetUserOrgStructListRequest;
import com.calnelor.ucenter.client.model.MsGetUserOrgStructListResponse;
import com.calnelor.ucenter.client.model.MsOperateOrgStructRequest;
import com.calnelor.ucenter.client.model.MsOperateOrgStructResponse;
import com.calnelor.ucenter.client.model.MsSysOrgStructDTO;
import com.calnelor.ucenter.client.model.MsSysOrgStructDTOExt;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrgBusiness extends BaseUtils {

    @Autowired
    private MsOrgClient msOrgClient;

    /**
     * Returns only the detail result, or null when the response has none.
     */
    public MsSysOrgStructDTO getOrgDetail(MsGetOrgStructDetailRequest msRequest) {
        MsGetOrgStructDetailResponse orgResponse = getOrgDetailResponse(msRequest);
        return orgResponse.getResult() == null ? null : orgResponse.getResult();
    }

    public MsGetOrgStructDetailResponse getOrgDetailResponse(MsGetOrgStructDetailRequest msRequest) {
        return super.execute(msOrgClient.getOrgStructDetail(msRequest));
    }

    public MsGetOrgStructListResponse getOrgStructList(MsGetOrgStructListRequest msRequest) {
        return super.execute(msOrgClient.getOrgStructList(msRequest));
    }

    /**
     * An empty result list is turned into null, so a query matching nothing gives null rather than
     * an empty list; callers must test for null, not only for emptiness.
     */
    public List<MsSysOrgStructDTOExt> getOrgStructs(MsGetOrgStructListRequest msRequest) {
        MsGetOrgStructListResponse response = getOrgStructList(msRequest);
        return CollectionUtils.isNotEmpty(response.getResult()) ? response.getResult() : null;
    }

    /**
     * Order matters here: the inherited builder must fill the request with the operation type
     * before the client sends it.
     */
    public MsOperateOrgStructResponse operateOrgStruct(MsOperateOrgStructRequest msRequest, MsDoIUSNFD.DoTypeEnum doTypeEnum) {
        super.constructUcenterMsDoIUSNFD(msRequest, doTypeEnum);
        return super.execute(msOrgClient.operateOrgStruct(msRequest));
    }

    /**
     * The tree response is returned whole, so any walking of the tree is left to the caller.
     */
    public MsGetOrgStructTreeResponse getOrgStructTree(MsGetOrgStructTreeRequest msRequest) {
        return super.execute(msOrgClient.getOrgStructTree(msRequest));
    }

    /**
     * The request goes to the client unchanged, and the response comes back just as execute
     * returns it, like the other readers here.
     */
    public MsGetUserOrgStructListResponse getUserOrgStructList(MsGetUserOrgStructListRequest request) {
        return super.execute(msOrgClient.getUserOrgStructList(request));
    }
}
