/*
 * Wraps the user client and the role-user relation client for user detail, list, filter, check and
 * write calls, plus role lookups by user. Most methods send the request, call the inherited
 * execute on the reply, and return the original reply object rather than the value execute
 * returns. roleListByUserId builds a single-page, all-rows role query for a user, and isAdmin uses
 * it to test whether any of that user's roles has the configured super-role id.
 */
package com.calnelor.ucenter.app.business.ucenter;

import com.calnelor.ucenter.app.client.MsRoleUserRelClient;
import com.calnelor.ucenter.app.client.MsUserClient;
import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.app.controller.BaseUtils;
import com.calnelor.ucenter.client.model.MsCheckUserRequest;
import com.calnelor.ucenter.client.model.MsCheckUserResponse;
import com.calnelor.ucenter.client.model.MsDoBase;
import com.calnelor.ucenter.client.model.MsDoID;
import com.calnelor.ucenter.client.model.MsGetRoleListByUserIdRequest;
import com.calnelor.ucenter.client.model.MsGetRoleListByUserIdResponse;
import com.calnelor.ucenter.client.model.MsGetUserDetailRequest;
import com.calnelor.ucenter.client.model.MsGetUserDetailResponse;
import com.calnelor.ucenter.client.model.MsGetUserDetailsByOptionsRequest;
import com.calnelor.ucenter.client.model.MsGetUserDetailsByOptionsResponse;
import com.calnelor.ucenter.client.model.MsGetUserListRequest;
import com.calnelor.ucenter.client.model.MsGetUserListResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelResponse;
import com.calnelor.ucenter.client.model.MsOperateUserRequest;
import com.calnelor.ucenter.client.model.MsOperateUserResponse;
import com.calnelor.ucenter.client.model.MsSysRoleDTO;
import com.calnelor.ucenter.client.model.MsSysUserDTOExt;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserBusiness extends BaseUtils {

    /**
     * Handles the user detail, list, filter, check and write calls.
     */
    @Autowired
    private MsUserClient client;

    /**
     * Handles the role relations: the role list by user and the role-user write.
     */
    @Autowired
    private MsRoleUserRelClient roleUserRelClient;

    /**
     * query user detail
     *
     * @param msGetUserDetailRequest
     * @return
     */
    public MsGetUserDetailResponse getUserDetail(MsGetUserDetailRequest msGetUserDetailRequest) {
        MsGetUserDetailResponse response = client.getUserDetail(msGetUserDetailRequest);

        // The value execute returns is not kept; the method hands back the reply object it got
        // from the client.
        super.execute(response);

        return response;
    }

    /**
     * query user detail result
     *
     * @param msGetUserDetailRequest
     * @return
     */
    public MsSysUserDTOExt getUserDto(MsGetUserDetailRequest msGetUserDetailRequest) {
        // The result is pulled from the reply of getUserDetail, and is null when that reply has no
        // user.
        MsGetUserDetailResponse userDetailResp = getUserDetail(msGetUserDetailRequest);
        return null == userDetailResp.getResult() ? null : userDetailResp.getResult();
    }

    /**
     * query user list
     *
     * @param msGetUserListRequest
     * @return
     */
    public MsGetUserListResponse getUserList(MsGetUserListRequest msGetUserListRequest) {
        MsGetUserListResponse response = client.getUserList(msGetUserListRequest);

        super.execute(response);

        return response;
    }

    /**
     * operate role user
     *
     * @param msRequest
     * @param doType
     * @return
     */
    public MsOperateRoleUserRelResponse operateRoleUserRel(MsOperateRoleUserRelRequest msRequest, MsDoID.DoTypeEnum doType) {
        // The request is prepared with the operation type before it is sent to the relation
        // client.
        super.constructUcenterMsDoID(msRequest, doType);
        MsOperateRoleUserRelResponse response = roleUserRelClient.operateRoleUserRel(msRequest);

        super.execute(response);

        return response;
    }

    /**
     * get role list by user id
     *
     * @param msRequest
     * @return
     */
    public MsGetRoleListByUserIdResponse getRoleListByUserId(MsGetRoleListByUserIdRequest msRequest) {
        MsGetRoleListByUserIdResponse response = roleUserRelClient.getRoleListByUserId(msRequest);

        super.execute(response);

        return response;
    }


    /**
     * 根据条件筛选用户集合
     * @param msRequest
     * @return
     */
    public MsGetUserDetailsByOptionsResponse getUserDetailsByOptions(MsGetUserDetailsByOptionsRequest msRequest) {
        MsGetUserDetailsByOptionsResponse response = client.getUserDetailsByOptions(msRequest);

        super.execute(response);

        return response;
    }

    public MsOperateUserResponse operateUser(MsOperateUserRequest msOperateUserRequest, MsDoBase.DoTypeEnum doTypeEnum) {
        // The builder takes the base enum here, so the request is prepared before the user client
        // is called.
        super.constructUcenterMsDoIUD(msOperateUserRequest, doTypeEnum);
        MsOperateUserResponse response = client.operateUser(msOperateUserRequest);
        super.execute(response);
        return response;
    }

    public List<MsSysRoleDTO> roleListByUserId(Long userId) {
        MsGetRoleListByUserIdRequest msRequest = new MsGetRoleListByUserIdRequest();
        msRequest.setUserId(userId);
        // Page 1 with Integer.MAX_VALUE rows and isAll set asks for every role of the user in one
        // page, so no paging loop is needed.
        msRequest.setPage(1);
        msRequest.setIsAll(true);
        msRequest.setRow(Integer.MAX_VALUE);
        MsGetRoleListByUserIdResponse response = getRoleListByUserId(msRequest);
        // Only a reply whose code equals the success constant yields its result list; any other
        // code gives null, which isAdmin treats the same as having no roles.
        if (response.getCode().equals(UCenterAppConstant.ErrorCode.Success)) {
            return response.getResult();
        } else {
            return null;
        }
    }

    /**
     * Returns true when at least one of the user's roles has an id equal to
     * UCenterAppConstant.SuperRole.superRoleId, with the ids compared as long values.
     */
    public Boolean isAdmin(Long userId) {
        List<MsSysRoleDTO> roleList = roleListByUserId(userId);

        // A user with no roles, or whose role lookup did not succeed, is not an admin.
        if (null == roleList || roleList.isEmpty()) {
            return false;
        }

        // role id 1 is the administrator role
        return roleList.stream().anyMatch(r -> r.getRoleId().longValue() == UCenterAppConstant.SuperRole.superRoleId);
    }

    /**
     * Unlike the other user reads, this returns the value produced by execute rather than the raw
     * client reply.
     */
    public MsCheckUserResponse checkUser(MsCheckUserRequest request) {
        return super.execute(client.checkUser(request));
    }
}
