/*
 * Exposes role management through the RolesApi contract, forwarding every handler to one injected
 * RoleProcess. Path roleId strings are parsed to long before the call, and request objects are
 * passed on as received. Enable and disable both use updateRoleStatus with different status
 * constants, while batch user insert and delete both use userSaveAndDelete with a DoTypeEnum
 * value. The controller keeps no state besides the process reference.
 */
package com.calnelor.ucenter.app.controller.role;

import com.calnelor.ucenter.app.api.RolesApi;
import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.app.config.annotation.ApiV1UCenter;
import com.calnelor.ucenter.app.controller.role.process.RoleProcess;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.GetUserListByRoleIdRequest;
import com.calnelor.ucenter.app.model.RoleAddRequest;
import com.calnelor.ucenter.app.model.RoleDetailResponse;
import com.calnelor.ucenter.app.model.RoleListRequest;
import com.calnelor.ucenter.app.model.RoleModifyRequest;
import com.calnelor.ucenter.app.model.UserSaveAndDeleteRequest;
import com.calnelor.ucenter.client.model.MsDoID;
import com.calnelor.zeus.basecommon.help.JsonHelp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 角色管理.
 */
@ApiV1UCenter
public class RoleController implements RolesApi{

  /**
   * Spring injects this, and all handlers share the one instance, so the controller's behaviour is
   * whatever RoleProcess does.
   */
  @Autowired
  private RoleProcess process;

  @Override
  public CommonObjectResponse add(@RequestBody RoleAddRequest request) {
    // The process response is returned unchanged, with no validation or mapping here.
    return process.addRole(request);
  }

  @Override
  public CommonObjectResponse enableRole(
      @PathVariable("roleId") String roleId
  ) {
    // roleId arrives as text from the path. Long.parseLong throws NumberFormatException for a
    // null, non-numeric or out-of-range value, and nothing here catches it. Every roleId handler
    // shares this behaviour.
    return process.updateRoleStatus(Long.parseLong(roleId), UCenterAppConstant.RoleStatus.Valid);
  }

  @Override
  public CommonObjectResponse disableRole(
      @PathVariable("roleId") String roleId
  ) {
    // This mirrors enableRole. Only the status constant differs.
    return process.updateRoleStatus(Long.parseLong(roleId), UCenterAppConstant.RoleStatus.Invalid);
  }

  @Override
  public CommonObjectResponse delete(
      @PathVariable("roleId") String roleId
  ) {
    // The id is parsed as in enableRole, and nothing here checks that the role exists first.
    return process.deleteRole(Long.parseLong(roleId));
  }

  @Override
  public RoleDetailResponse detail(
      @PathVariable("roleId") String roleId
  ) {
    // The result of getRoleDetail is converted to the API response type through JsonHelp.copy.
    return JsonHelp.copy(process.getRoleDetail(Long.parseLong(roleId)), RoleDetailResponse.class);
  }

  @Override
  public CommonObjectResponse list(RoleListRequest request) {
    // No path id is involved here, so this handler is the only one without a parse step that can
    // throw.
    return process.getList(request);
  }

  @Override
  public CommonObjectResponse modify(@PathVariable("roleId") String roleId,
      @RequestBody RoleModifyRequest request) {
    // The target role comes from the path, not from the request body.
    return process.alterRole(Long.parseLong(roleId), request);
  }

  @Override
  public CommonObjectResponse userList(@PathVariable("roleId") String roleId,
      GetUserListByRoleIdRequest request) {
    return process.userList(Long.parseLong(roleId), request);
  }

  @Override
  public CommonObjectResponse roleUsersBatchDelete(@PathVariable("roleId") String roleId,
      @RequestBody UserSaveAndDeleteRequest request) {
    // DoTypeEnum.D selects removal of the listed users from the role; roleUsersBatchInsert calls
    // the same method with I.
    return process.userSaveAndDelete(Long.parseLong(roleId), request,
        MsDoID.DoTypeEnum.D);
  }

  @Override
  public CommonObjectResponse roleUsersBatchInsert(@PathVariable("roleId") String roleId,
      @RequestBody UserSaveAndDeleteRequest request) {
    // DoTypeEnum.I selects adding the listed users to the role, with the same request type used
    // for deletion.
    return process.userSaveAndDelete(Long.parseLong(roleId), request,
        MsDoID.DoTypeEnum.I);
  }
}
