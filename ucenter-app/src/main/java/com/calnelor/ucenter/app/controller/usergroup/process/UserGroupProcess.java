/*
 * Turns the application's user-group requests into the client-side Ms request models, calls
 * UserGroupBusiness, and folds each reply into a CommonObjectResponse. Each method checks its
 * required inputs, copies the incoming model field by field with JsonHelp.copy, and then sets
 * values that come from outside the request body, such as the tenant id from the base class or the
 * group id from the path argument. Replies are copied back with ModelCopier, and list-style
 * replies have their total and rows rewrapped in a ResultPage. Most methods catch thrown
 * exceptions and turn them into error responses through the base class's tryErrorResponse.
 */
package com.calnelor.ucenter.app.controller.usergroup.process;

import com.calnelor.ucenter.app.business.ucenter.UserGroupBusiness;
import com.calnelor.ucenter.app.common.constant.BssAppConstant;
import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.app.controller.BaseProcess;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.GetRoleListByUserGroupRequest;
import com.calnelor.ucenter.app.model.GetUserListByUserGroupRequest;
import com.calnelor.ucenter.app.model.UserGroupListRequest;
import com.calnelor.ucenter.app.model.UserGroupRelRoleRequest;
import com.calnelor.ucenter.app.model.UserGroupRelUserRequest;
import com.calnelor.ucenter.app.model.UserGroupRequest;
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
import com.calnelor.ucenter.client.model.MsSysUserGroupDTO;
import com.calnelor.zeus.basecommon.help.JsonHelp;
import com.calnelor.zeus.basecommon.help.entity.ModelCopier;
import com.calnelor.zeus.basecommon.model.ResultPage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring-managed bean holding no per-request state; the only field is the injected business
 * dependency, so one instance can serve concurrent calls as long as that dependency allows it.
 */
@Service
public class UserGroupProcess extends BaseProcess {

    /**
     * Every downstream call in this class goes through this dependency; each method passes it a
     * fully built Ms request and reads back a code, message and result.
     */
    @Autowired
    private UserGroupBusiness userGroupBusiness;

    /**
     * Pages user groups for the current tenant and returns the page as a ResultPage inside the
     * response.
     */
    public CommonObjectResponse list(UserGroupListRequest request) {

        CommonObjectResponse commonObjectResponse = new CommonObjectResponse();
        try {

            MsGetUserGroupListRequest msGetUserGroupListRequest = JsonHelp.copy(request, MsGetUserGroupListRequest.class);
            // The tenant id is taken from the base class after the copy, so a tenantId value
            // supplied in the request body is overwritten.
            msGetUserGroupListRequest.setTenantId(super.getTenantId());
            MsGetUserGroupListResponse msGetUserGroupListResponse = userGroupBusiness.getUserGroupList(msGetUserGroupListRequest);
            // A null reply is reported as a failure with the "select data empty" message rather
            // than as an empty page.
            if (msGetUserGroupListResponse == null){
                commonObjectResponse.setCode(UCenterAppConstant.ErrorCode.Fail);
                commonObjectResponse.setMessage(UCenterAppConstant.ErrorCodeMsg.SelectDataEmpty);
                return commonObjectResponse;
            }
            // The reply is copied first and its result is replaced afterwards; doing it in the
            // other order would let the copy overwrite the ResultPage with the raw result list.
            commonObjectResponse = ModelCopier.CopyModel(msGetUserGroupListResponse, CommonObjectResponse.class);
            ResultPage<MsSysUserGroupDTO> resultPage = new ResultPage<>(msGetUserGroupListResponse.getTotal(), msGetUserGroupListResponse.getResult());
            commonObjectResponse.setResult(resultPage);
            return commonObjectResponse;
        } catch (Exception ex) {
            // getStackTrace()[1] is normally the frame of the current method, so the error is
            // tagged with "list" without hard-coding the name.
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
    }

    /**
     * Fetches one user group by id; unlike the other methods it has no try/catch, so exceptions
     * from the business call propagate to the caller.
     */
    public CommonObjectResponse detail(Long userGroupId) {

        CommonObjectResponse response =  new CommonObjectResponse();

        if (null == userGroupId) {
            return super.setErrorMsg(response,"userGroupId不能为空");
        }
        MsGetUserGroupDetailRequest request = new MsGetUserGroupDetailRequest();
        request.setUserGroupId(userGroupId);
        MsGetUserGroupDetailResponse msGetUserGroupDetailResponse = userGroupBusiness.getUserGroupDetail(request);
        // Any code other than Success is treated as failure, and the downstream message is passed
        // on unchanged.
        if (msGetUserGroupDetailResponse.getCode() !=UCenterAppConstant.ErrorCode.Success){
            return super.setErrorMsg(response,msGetUserGroupDetailResponse.getMessage());
        }
        response.setResult(msGetUserGroupDetailResponse.getResult());
        return response;
    }

    /**
     * Creates a user group; only null code or name is rejected here, so an empty string still
     * reaches the business layer.
     */
    public CommonObjectResponse add(UserGroupRequest request) {

        CommonObjectResponse operateUserResponse = new CommonObjectResponse();
        if (null == request.getUserGroupCode()) {
            return super.setErrorMsg(operateUserResponse,"用户组编号不能为空");
        }
        if (null == request.getUserGroupName()) {
            return super.setErrorMsg(operateUserResponse,"用户组名称不能为空");
        }
        MsOperateUserGroupResponse operateUserGroupResponse = null;
        try {
            // The same request is copied twice: once into the operate request and once into the
            // DTO that carries the group fields and tenant id for the insert.
            MsOperateUserGroupRequest msOperateUserGroupRequest = JsonHelp.copy(request, MsOperateUserGroupRequest.class);
            MsSysUserGroupDTO dto = JsonHelp.copy(request, MsSysUserGroupDTO.class);
            dto.setTenantId(super.getTenantId());
            msOperateUserGroupRequest.setUserGroupInfo(dto);
            operateUserGroupResponse = userGroupBusiness.operateUserGroup(msOperateUserGroupRequest, MsDoIUSNFD.DoTypeEnum.I);

            // Only a null reply or the Fail code is mapped to the generic operate-user message;
            // any other code falls through and is copied back as returned.
            if (operateUserGroupResponse == null || operateUserGroupResponse.getCode()==UCenterAppConstant.ErrorCode.Fail) {
                    operateUserResponse.setCode(BssAppConstant.ErrorCode.Fail);
                    operateUserResponse.setMessage(UCenterAppConstant.ErrorCodeMsg.OperateUserException);

                    return operateUserResponse;

            }
        }catch (Exception ex){
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        // The copy sits outside the try, so an exception thrown while copying is not converted by
        // tryErrorResponse.
        return ModelCopier.CopyModel(operateUserGroupResponse, CommonObjectResponse.class);
    }

    /**
     * Updates an existing group; the path id and the body's code and name must all be non-null
     * before any downstream call.
     */
    public CommonObjectResponse modify(Long userGroupId, UserGroupRequest request) {

        CommonObjectResponse operateUserResponse = new CommonObjectResponse();
        if (null == userGroupId) {
            return super.setErrorMsg(operateUserResponse,"userGroupId不能为空");
        }
        if (null == request.getUserGroupCode()) {
            return super.setErrorMsg(operateUserResponse,"用户组编号不能为空");
        }
        if (null == request.getUserGroupName()) {
            return super.setErrorMsg(operateUserResponse,"用户组名称不能为空");
        }
        MsOperateUserGroupResponse response = null;
        try {
            // The operate request is built empty rather than copied, so only the DTO set below is
            // sent for the update.
            MsOperateUserGroupRequest msOperateUserGroupRequest = new MsOperateUserGroupRequest();
            MsSysUserGroupDTO dto = JsonHelp.copy(request, MsSysUserGroupDTO.class);
            // Setting the id after the copy makes the path argument win over any userGroupId in
            // the body.
            dto.setUserGroupId(userGroupId);
            dto.setTenantId(super.getTenantId());
            msOperateUserGroupRequest.setUserGroupInfo(dto);
            response = userGroupBusiness.operateUserGroup(msOperateUserGroupRequest, MsDoIUSNFD.DoTypeEnum.U);
            if (response == null || response.getCode()==UCenterAppConstant.ErrorCode.Fail) {
                operateUserResponse.setCode(BssAppConstant.ErrorCode.Fail);
                operateUserResponse.setMessage(UCenterAppConstant.ErrorCodeMsg.OperateUserException);
                return operateUserResponse;
            }
        }catch (Exception ex){
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return ModelCopier.CopyModel(response, CommonObjectResponse.class);
    }

    /**
     * Pages the users of one group; userGroupId is not null-checked here and is passed through as
     * given.
     */
    public CommonObjectResponse userList(Long userGroupId, GetUserListByUserGroupRequest request) {
        CommonObjectResponse commonObjectResponse = new CommonObjectResponse();
        try {
            MsGetUserListByUserGroupRequest msGetUserListByUserGroupRequest = JsonHelp.copy(request, MsGetUserListByUserGroupRequest.class);
            // The path id overrides any group id copied from the request body.
            msGetUserListByUserGroupRequest.setUserGroupId(userGroupId);
            MsGetUserListResponse msGetUserListResponse = userGroupBusiness.getUserList(msGetUserListByUserGroupRequest);
            if (msGetUserListResponse == null) {
                commonObjectResponse.setCode(UCenterAppConstant.ErrorCode.Fail);
                commonObjectResponse.setMessage(UCenterAppConstant.ErrorCodeMsg.SelectDataEmpty);
                return commonObjectResponse;
            }
            commonObjectResponse = ModelCopier.CopyModel(msGetUserListResponse, CommonObjectResponse.class);
            // Built with the raw ResultPage type, so the element type of the rows is not checked
            // at compile time.
            ResultPage resultPage = new ResultPage(msGetUserListResponse.getTotal(), msGetUserListResponse.getResult());
            commonObjectResponse.setResult(resultPage);
            return commonObjectResponse;
        } catch (Exception ex) {
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
    }

    /**
     * Pages the roles bound to one group, following the same copy, call, null check and rewrap
     * steps as userList.
     */
    public CommonObjectResponse roleList(Long userGroupId, GetRoleListByUserGroupRequest request) {
        CommonObjectResponse commonObjectResponse = new CommonObjectResponse();
        try {
            MsGetRoleListByUserGroupRequest msGetRoleListByUserGroupRequest = JsonHelp.copy(request, MsGetRoleListByUserGroupRequest.class);
            // The path id replaces any group id copied from the request.
            msGetRoleListByUserGroupRequest.setUserGroupId(userGroupId);
            MsGetRoleListResponse msGetRoleListResponse = userGroupBusiness.getRoleList(msGetRoleListByUserGroupRequest);
            if (msGetRoleListResponse == null) {
                commonObjectResponse.setCode(UCenterAppConstant.ErrorCode.Fail);
                commonObjectResponse.setMessage(UCenterAppConstant.ErrorCodeMsg.SelectDataEmpty);
                return commonObjectResponse;
            }
            commonObjectResponse = ModelCopier.CopyModel(msGetRoleListResponse, CommonObjectResponse.class);
            ResultPage resultPage = new ResultPage(msGetRoleListResponse.getTotal(), msGetRoleListResponse.getResult());
            commonObjectResponse.setResult(resultPage);
            return commonObjectResponse;
        } catch (Exception ex) {
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
    }

    /**
     * Adds or removes group-user links; which one depends on doTypeEnum, which is passed to the
     * business layer unchanged.
     */
    public CommonObjectResponse userAddAndDelete(Long userGroupId, UserGroupRelUserRequest request, MsDoID.DoTypeEnum doTypeEnum) {

        CommonObjectResponse operateUserResponse = new CommonObjectResponse();
        if (null == userGroupId) {
            return super.setErrorMsg(operateUserResponse,"用户组Id不能为空");
        }
        // Only a null id list is rejected; an empty list passes and is forwarded.
        if (null == request.getUserIds()) {
            return super.setErrorMsg(operateUserResponse,"用户Id不能为空");
        }

        MsOperateUserGroupRelUserResponse operateUserGroupResponse;
        try {
            MsOperateUserGroupRelUserRequest msOperateUserGroupRequest = JsonHelp.copy(request, MsOperateUserGroupRelUserRequest.class);
            msOperateUserGroupRequest.setUserGroupId(userGroupId);
            operateUserGroupResponse = userGroupBusiness.operateUserGroupRelUser(msOperateUserGroupRequest, doTypeEnum);
            // A null reply gets the generic operate-user failure, whereas a reply carrying Fail is
            // copied back with its own message, unlike add and modify.
            if (operateUserGroupResponse == null) {
                operateUserResponse.setCode(BssAppConstant.ErrorCode.Fail);
                operateUserResponse.setMessage(UCenterAppConstant.ErrorCodeMsg.OperateUserException);
                return operateUserResponse;
            }
            // This branch and the final return produce the same copy; a Fail code just returns it
            // from inside the try.
            if(operateUserGroupResponse.getCode()==UCenterAppConstant.ErrorCode.Fail) {
                return ModelCopier.CopyModel(operateUserGroupResponse, CommonObjectResponse.class);
            }
        }catch (Exception ex){
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }

        return ModelCopier.CopyModel(operateUserGroupResponse, CommonObjectResponse.class);

    }

    /**
     * Adds or removes group-role links, driven by doTypeEnum, mirroring userAddAndDelete with role
     * ids in place of user ids.
     */
    public CommonObjectResponse roleAddAndDelete(Long userGroupId, UserGroupRelRoleRequest request, MsDoID.DoTypeEnum doTypeEnum) {

        CommonObjectResponse operateUserResponse = new CommonObjectResponse();
        if (null == userGroupId) {
            return super.setErrorMsg(operateUserResponse,"用户组Id不能为空");
        }
        // As with user ids, a null role list is rejected but an empty one is forwarded.
        if (null == request.getRoleIds()) {
            return super.setErrorMsg(operateUserResponse,"角色Id不能为空");
        }
        MsOperateUserGroupRelRoleResponse msOperateUserGroupRelRoleResponse;
        try {
            MsOperateUserGroupRelRoleRequest msOperateUserGroupRelRoleRequest = JsonHelp.copy(request, MsOperateUserGroupRelRoleRequest.class);
            msOperateUserGroupRelRoleRequest.setUserGroupId(userGroupId);
            msOperateUserGroupRelRoleResponse = userGroupBusiness.operateUserGroupRelRole(msOperateUserGroupRelRoleRequest, doTypeEnum);
            // A null reply becomes the generic operate-user failure message even though this call
            // concerns roles.
            if (msOperateUserGroupRelRoleResponse == null) {
                operateUserResponse.setCode(BssAppConstant.ErrorCode.Fail);
                operateUserResponse.setMessage(UCenterAppConstant.ErrorCodeMsg.OperateUserException);
                return operateUserResponse;
            }
            // On Fail the downstream response, including its message, is returned as is.
            if(msOperateUserGroupRelRoleResponse.getCode()==UCenterAppConstant.ErrorCode.Fail) {
                return ModelCopier.CopyModel(msOperateUserGroupRelRoleResponse, CommonObjectResponse.class);
            }
        }catch (Exception ex){
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        // Success and any other non-Fail code end here with the reply copied into the common
        // response.
        return ModelCopier.CopyModel(msOperateUserGroupRelRoleResponse, CommonObjectResponse.class);
        }
    }
