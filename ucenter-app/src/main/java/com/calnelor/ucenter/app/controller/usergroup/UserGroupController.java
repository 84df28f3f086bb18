package com.calnelor.ucenter.app.controller.usergroup;

import com.calnelor.ucenter.app.api.UserGroupApi;
import com.calnelor.ucenter.app.config.annotation.ApiV1UCenter;
import com.calnelor.ucenter.app.controller.usergroup.process.UserGroupProcess;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.GetRoleListByUserGroupRequest;
import com.calnelor.ucenter.app.model.GetUserListByUserGroupRequest;
import com.calnelor.ucenter.app.model.UserGroupDetailResponse;
import com.calnelor.ucenter.app.model.UserGroupListRequest;
import com.calnelor.ucenter.app.model.UserGroupRelRoleRequest;
import com.calnelor.ucenter.app.model.UserGroupRelUserRequest;
import com.calnelor.ucenter.app.model.UserGroupRequest;
import com.calnelor.ucenter.client.model.MsDoID;
import com.calnelor.zeus.basecommon.help.JsonHelp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 用户组
 */
@ApiV1UCenter
public class UserGroupController implements UserGroupApi {

    /**
     * Spring injects this by field injection, and every endpoint relies on it. The controller
     * itself does no checks or data access.
     */
    @Autowired
    private UserGroupProcess userGroupProcess;

    /**
     * 创建用户组
     * @return
     */
    @Override
    public CommonObjectResponse add(@RequestBody UserGroupRequest request) {
        // The request body goes to the process unchanged, and its response is returned as is.
        return userGroupProcess.add(request);
    }

    /**
     * 用户组详情
     * @param userGroupId
     * @return
     */
    @Override
    public UserGroupDetailResponse detail(@PathVariable("userGroupId") Long userGroupId) {
        // The id is bound from the userGroupId path variable.
        CommonObjectResponse commonObjectResponse = userGroupProcess.detail(userGroupId);
        // The process returns the generic response, and JsonHelp.copy re-maps it into the detail
        // type. Only what that copy carries over reaches the caller.
        return JsonHelp.copy(commonObjectResponse,UserGroupDetailResponse.class);
    }

    /**
     * 用户组列表
     * @return
     */
    @Override
    public CommonObjectResponse list(@RequestBody UserGroupListRequest request) {
        // The list filters arrive as a request body, so the endpoint needs a body rather than
        // query parameters.
        return userGroupProcess.list(request);
    }

    /**
     * 修改用户组
     * @return
     */
    @Override
    public CommonObjectResponse modify(@PathVariable("userGroupId") Long userGroupId,@RequestBody UserGroupRequest request) {
        // The group id comes from the path rather than the body, and both are handed to the
        // process together.
        return userGroupProcess.modify(userGroupId,request);
    }

    /**
     * 用户组关联角色列表
     * @return
     */
    @Override
    public CommonObjectResponse roleList(@PathVariable("userGroupId") Long userGroupId,@RequestBody GetRoleListByUserGroupRequest request) {
        // Like list, this takes its filters in a body, alongside the group id from the path.
        return userGroupProcess.roleList(userGroupId,request);
    }

    /**
     * 删除关联角色
     * @return
     */
    @Override
    public CommonObjectResponse roleDelete(@PathVariable("userGroupId") Long userGroupId,@RequestBody UserGroupRelRoleRequest request) {
        // D selects unbinding in the shared role method.
        return userGroupProcess.roleAddAndDelete(userGroupId,request, MsDoID.DoTypeEnum.D);
    }

    /**
     * 关联角色
     * @return
     */
    @Override
    public CommonObjectResponse roleSave(@PathVariable("userGroupId") Long userGroupId,@RequestBody UserGroupRelRoleRequest request) {
        // Same call as roleDelete with I, which binds instead of unbinding.
        return userGroupProcess.roleAddAndDelete(userGroupId,request,MsDoID.DoTypeEnum.I);
    }

    /**
     * 用户组关联用户列表
     * @return
     */
    @Override
    public CommonObjectResponse userList(@PathVariable("userGroupId") Long userGroupId,@RequestBody GetUserListByUserGroupRequest request) {
        // This is the user counterpart of roleList: the path id plus filters from the body.
        return userGroupProcess.userList(userGroupId,request);
    }

    /**
     * 用户组解绑用户
     * @return
     */
    @Override
    public CommonObjectResponse userDelete(@PathVariable("userGroupId") Long userGroupId,@RequestBody UserGroupRelUserRequest request) {
        // Same shape as roleDelete: D unbinds the users named in the body from the group.
        return userGroupProcess.userAddAndDelete(userGroupId,request,MsDoID.DoTypeEnum.D);
    }

    /**
     * 用户组绑定用户
     * @return
     */
    @Override
    public CommonObjectResponse userSave(@PathVariable("userGroupId") Long userGroupId,@RequestBody UserGroupRelUserRequest request) {
        return userGroupProcess.userAddAndDelete(userGroupId,request,MsDoID.DoTypeEnum.I);
    }

}
