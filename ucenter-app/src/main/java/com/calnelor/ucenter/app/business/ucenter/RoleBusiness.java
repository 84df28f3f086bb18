/*
 * Reads roles, singly or as lists, and performs role writes through the role client. The detail
 * and list readers each come in two forms: the response-level form sends the request and passes
 * the reply through the inherited execute step, and the unwrapped form calls it and extracts the
 * result. operateRole runs the inherited request builder on the request with the operation type
 * before the client call.
 */
package com.calnelor.ucenter.app.business.ucenter;

import com.calnelor.ucenter.app.client.MsRoleClient;
import com.calnelor.ucenter.app.controller.BaseUtils;
import com.calnelor.ucenter.client.model.MsDoIUSNFD;
import com.calnelor.ucenter.client.model.MsGetRoleDetailRequest;
import com.calnelor.ucenter.client.model.MsGetRoleDetailResponse;
import com.calnelor.ucenter.client.model.MsGetRoleListRequest;
import com.calnelor.ucenter.client.model.MsGetRoleListResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleResponse;
import com.calnelor.ucenter.client.model.MsSysRoleDTO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RoleBusiness extends BaseUtils {

    @Autowired
    private MsRoleClient client;

    /**
     * 得到角色的详细信息
     *
     * @param msRequest
     * @return
     */
    public MsSysRoleDTO getRoleDTODetail(MsGetRoleDetailRequest msRequest) {
        // The result is taken from the response that getRoleDetail returns, and is null when no
        // role came back.
        MsGetRoleDetailResponse response = getRoleDetail(msRequest);
        return null == response.getResult() ? null : response.getResult();
    }

    /**
     * 得到角色的详细信息
     *
     * @param msRequest
     * @return
     */
    public MsGetRoleDetailResponse getRoleDetail(MsGetRoleDetailRequest msRequest) {
        return super.execute(client.getRoleDetail(msRequest));
    }


    /**
     * get role list
     *
     * @param msRequest
     * @return
     */
    public List<MsSysRoleDTO> getRoleDtoList(MsGetRoleListRequest msRequest) {
        // Empty role lists are mapped to null, so a query matching no roles returns null rather
        // than an empty list.
        MsGetRoleListResponse msResponse = getRoleList(msRequest);
        return CollectionUtils.isNotEmpty(msResponse.getResult()) ? msResponse.getResult() : null;
    }

    /**
     * get role list
     *
     * @param msRequest
     * @return
     */
    public MsGetRoleListResponse getRoleList(MsGetRoleListRequest msRequest) {
        return super.execute(client.getRoleList(msRequest));
    }


    /**
     * operate a role
     *
     * @param msRequest
     * @return
     */
    public MsOperateRoleResponse operateRole(MsOperateRoleRequest msRequest, MsDoIUSNFD.DoTypeEnum doTypeEnum) {
        // This must come before the client call so that the request sent already holds what the
        // builder derives from the operation type.
        super.constructUcenterMsDoIUSNFD(msRequest, doTypeEnum);
        return super.execute(client.operateRole(msRequest));
    }

}
