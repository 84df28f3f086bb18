/*
 * Relays role-to-user relation queries and writes to the role-user relation client. Reads send the
 * request and return the reply from the inherited execute step. Both writes first run the
 * inherited request builder with the operation type and then call the client.
 */
package com.calnelor.ucenter.app.business.ucenter;

import com.calnelor.ucenter.app.client.MsRoleUserRelClient;
import com.calnelor.ucenter.app.controller.BaseUtils;
import com.calnelor.ucenter.client.model.MsDoID;
import com.calnelor.ucenter.client.model.MsGetRoleUserRelListRequest;
import com.calnelor.ucenter.client.model.MsGetRoleUserRelListResponse;
import com.calnelor.ucenter.client.model.MsGetUserListByRoleIdRequest;
import com.calnelor.ucenter.client.model.MsGetUserListByRoleIdResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelExtRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelExtResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RoleUserRelBusiness extends BaseUtils {

    /**
     * Shared by the list and by-role readers and by both write methods.
     */
    @Autowired
    private MsRoleUserRelClient client;

    /**
     * Returns the relation list response whole, without unwrapping its result.
     */
    public MsGetRoleUserRelListResponse getRoleUserRelList(MsGetRoleUserRelListRequest msRequest) {
        return super.execute(client.getRoleUserRelList(msRequest));
    }

    /**
     * 根据角色主键列出所有用户的信息
     *
     * @param msRequest
     * @return
     */

    public MsGetUserListByRoleIdResponse getUserListByRoleId(MsGetUserListByRoleIdRequest msRequest) {
        // Like the other readers, this forwards the request unchanged and returns what execute
        // gives back.
        return super.execute(client.getUserListByRoleId(msRequest));
    }

    /**
     * 角色用户关系的增删改操作
     *
     * @param msRequest
     * @param doTypeEnum
     * @return
     */
    public MsOperateRoleUserRelResponse operateRoleUserRel(MsOperateRoleUserRelRequest msRequest, MsDoID.DoTypeEnum doTypeEnum) {
        // Prepares the request with the operation type before sending it, so the relation write
        // carries that type.
        super.constructUcenterMsDoID(msRequest, doTypeEnum);
        return super.execute(client.operateRoleUserRel(msRequest));
    }



    /**
     * 包括角色下所有用户关联操作
     * @param msRequest
     * @param doTypeEnum
     * @return
     */
    public MsOperateRoleUserRelExtResponse operateRoleUserRelExt(MsOperateRoleUserRelExtRequest msRequest, MsDoID.DoTypeEnum doTypeEnum) {
        // Same preparation and ordering as operateRoleUserRel; only the request type and the
        // client call differ.
        super.constructUcenterMsDoID(msRequest, doTypeEnum);
        return super.execute(client.operateRoleUserRelExt(msRequest));
    }

}
