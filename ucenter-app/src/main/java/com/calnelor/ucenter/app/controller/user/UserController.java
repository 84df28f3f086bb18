/*
 * Exposes the UsersApi endpoints under the ApiV1UCenter annotation and hands every call straight
 * to the injected UserProcess, returning its response as is. Path variables, query parameters and
 * bodies are passed through without checks or conversion here, so validation and status handling
 * happen in UserProcess. Enabling and disabling share one process method and differ only in the
 * status constant passed.
 */
package com.calnelor.ucenter.app.controller.user;

import com.calnelor.ucenter.app.api.UsersApi;
import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.app.config.annotation.ApiV1UCenter;
import com.calnelor.ucenter.app.controller.user.process.UserProcess;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.GetBusinessAuthorityResponse;
import com.calnelor.ucenter.app.model.GetRoleByUserRequest;
import com.calnelor.ucenter.app.model.GetUserDetailResponse;
import com.calnelor.ucenter.app.model.GetUserDetailsByDefitionsRequest;
import com.calnelor.ucenter.app.model.GetUserListRequest;
import com.calnelor.ucenter.app.model.RoleSaveAndDeleteRequest;
import com.calnelor.ucenter.app.model.SysUserRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户controller
 */
@ApiV1UCenter
public class UserController implements UsersApi {

    /**
     * Field-injected by Spring; every endpoint below delegates to it, so the controller depends on
     * this bean being present.
     */
    @Autowired
    private UserProcess userProcess;

    /**
     * 新增用户
     * @param request
     * @return
     */
    @Override
    public CommonObjectResponse add(@RequestBody SysUserRequest request) {
        return userProcess.add(request);
    }

    /**
     * 启用用户
     * @param userId
     * @return
     */
    @Override
    public CommonObjectResponse enableUser(@PathVariable("userId") Long userId) {
        // Passes UserValidStatus.status_enabled; disableUser below makes the same call with
        // status_disabled, so both routes share UserProcess.changeStatus.
        return userProcess.changeStatus(userId, UCenterAppConstant.UserValidStatus.status_enabled);
    }

    /**
     * 禁用用户
     * @param userId
     * @return
     */
    @Override
    public CommonObjectResponse disableUser(@PathVariable("userId") Long userId) {
        return userProcess.changeStatus(userId,UCenterAppConstant.UserValidStatus.status_disabled);
    }

    /**
     * 获取用户详情
     * @param userId
     * @return
     */
    @Override
    public GetUserDetailResponse detail(@PathVariable("userId") Long userId) {

        return userProcess.userAccountDetail(userId);
    }

    /**
     * 根据手机或者邮箱 查询用户信息
     * @param request
     * @return
     */
    @Override
    public CommonObjectResponse getUserDetailsByDefitions(GetUserDetailsByDefitionsRequest request) {
        return userProcess.getUserDetailsByDefitions(request);
    }
    /**
     * Both paging values are optional strings; when omitted they arrive as null and are forwarded
     * unparsed, leaving defaults and number parsing to UserProcess.tenantList.
     */
    @Override
    public CommonObjectResponse tenantList(
            @RequestParam(value = "page",required = false) String page,
            @RequestParam(value = "row",required = false) String row){
        return userProcess.tenantList(page,row);
    }

    /**
     * 获取用户列表
     * @param request
     * @return
     */
    @Override
    public CommonObjectResponse list(GetUserListRequest request) {
        return userProcess.list(request);
    }

    /**
     * 修改用户信息
     * @param request
     * @return
     */
    @Override
    public CommonObjectResponse modify(@PathVariable("userId") Long userId,@RequestBody SysUserRequest request) {
        // The target id comes from the path and the new values from the body; they are passed
        // separately, so this method does not use any id inside the body to pick the user.
        return userProcess.modify(userId,request);
    }

    /**
     * 获取用户下的角色列表
     * @param userId
     * @param request
     * @return
     */
    @Override
    public CommonObjectResponse roleList(@PathVariable("userId") Long userId,GetRoleByUserRequest request) {
        return userProcess.roleList(userId,request);
    }

    /**
     * 用户添加/删除角色
     * @param request
     * @return
     */
    @Override
    public CommonObjectResponse roleSaveAndDelete(@PathVariable("userId") Long userId,@RequestBody RoleSaveAndDeleteRequest request) {
        // userId from the path says whose roles change, while the body carries the role id and
        // operator type, the fields that UserService.checkRoleSaveAndDeleteRequest inspects.
        return userProcess.roleSaveAndDelete(userId,request);
    }

    /**
     * 获取用户业务权限
     * @return
     */
    @Override
    public GetBusinessAuthorityResponse getBusinessAuthority() {
        // No user id is passed in, so which user the result describes is decided inside
        // UserProcess.
        return userProcess.getBusinessAuthority();
    }

}
