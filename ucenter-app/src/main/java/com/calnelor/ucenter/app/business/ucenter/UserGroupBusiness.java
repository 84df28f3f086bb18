/*
 * Forwards user-group calls to the remote user-group client and passes each raw client result
 * through execute, inherited from BaseUtils, returning whatever execute yields. Read calls send
 * the caller's request unchanged. Write calls first stamp an operation type onto the request
 * through a BaseUtils helper. operateUserGroup uses the MsDoIUSNFD enum, and the role and user
 * relation operations both use MsDoID. Because that helper writes into the same request object
 * that is then sent, the stamping must happen before the client call.
 */
package com.calnelor.ucenter.app.business.ucenter;

import com.calnelor.ucenter.app.client.MsUserGroupClient;
import com.calnelor.ucenter.app.controller.BaseUtils;
import com.calnelor.ucenter.client.model.MsDoID;
import com.calnelor.ucenter.client.model.MsDoIUSNFD;
import com.calnelor.ucenter.client.model.MsGetRoleListByUserGroupRequest;
import com.calnelor.ucenter.client.model.MsGetRoleListResponse;
import com.calnelor.ucenter.client.model.MsGetUserGroupDetailRequest;
import com.calnelor.ucenter.client.model.MsGetUserGroupDetailResponse;
import com.calnelor.ucenter.client.model.MsGetUserGroupListRequest;
import com.calnelor.ucenter.client.model.MsGetUserGroupListResponse;
import com.calnelor.ucenter.client.model.MsGetUserListByUserGroupRequest;
import com.calnelor.ucenter.client.model.MsGetUserListResponse;
import com.calnelor.ucenter.client.model.MsOperateUserGroupRelRoleRequest;
import com.calnelor.ucenter.client.model.MsOperateUserGroupRelRoleResponse;
import com.calnelor.ucenter.client.model.MsOperateUserGroupRelUserRequest;
import com.calnelor.ucenter.client.model.MsOperateUserGroupRelUserResponse;
import com.calnelor.ucenter.client.model.MsOperateUserGroupRequest;
import com.calnelor.ucenter.client.model.MsOperateUserGroupResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service wrapper over MsUserGroupClient.
 */
@Service
public class UserGroupBusiness extends BaseUtils {

    /**
     * Remote client injected by field; every method in this class sends its request through it.
     */
    @Autowired
    private MsUserGroupClient client;

    public MsGetUserGroupDetailResponse getUserGroupDetail(MsGetUserGroupDetailRequest msRequest) {
        return super.execute(client.getUserGroupDetail(msRequest));
    }

    public MsGetUserGroupListResponse getUserGroupList(MsGetUserGroupListRequest msRequest) {
        return super.execute(client.getUserGroupList(msRequest));
    }

    /**
     * The caller's request is changed in place: after this call it carries the operation type as
     * well, so reusing the object sends that type again.
     */
    public MsOperateUserGroupResponse operateUserGroup(MsOperateUserGroupRequest msRequest, MsDoIUSNFD.DoTypeEnum doTypeEnum) {
        super.constructUcenterMsDoIUSNFD(msRequest, doTypeEnum);
        return super.execute(client.operateUserGroup(msRequest));
    }

    public MsGetRoleListResponse getRoleList(MsGetRoleListByUserGroupRequest msRequest) {
        return super.execute(client.getRoleList(msRequest));
    }

    public MsGetUserListResponse getUserList(MsGetUserListByUserGroupRequest msRequest) {
        return super.execute(client.getUserList(msRequest));
    }

    /**
     * Role links and user links go through the same constructUcenterMsDoID step, so both take a
     * MsDoID.DoTypeEnum rather than the group-level MsDoIUSNFD enum.
     */
    public MsOperateUserGroupRelRoleResponse operateUserGroupRelRole(MsOperateUserGroupRelRoleRequest msRequest, MsDoID.DoTypeEnum doTypeEnum) {
        super.constructUcenterMsDoID(msRequest, doTypeEnum);
        return super.execute(client.operateUserGroupRelRole(msRequest));
    }

    /**
     * Mirrors operateUserGroupRelRole: the request is stamped first and then sent to the user
     * relation endpoint.
     */
    public MsOperateUserGroupRelUserResponse operateUserGroupRelUser(MsOperateUserGroupRelUserRequest msRequest, MsDoID.DoTypeEnum doTypeEnum) {
        super.constructUcenterMsDoID(msRequest, doTypeEnum);
        return super.execute(client.operateUserGroupRelUser(msRequest));
    }
}
