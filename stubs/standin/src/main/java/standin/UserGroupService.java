/*
 * In this stub, user groups and their user and role relations are Store records. operateUserGroup
 * inserts, updates or deletes a group; a delete also removes, through Relations, every
 * userGroupUserRels and userGroupRoleRels record of that group. The relation calls link or unlink
 * through Relations. The reads join the relation tables to users or roles and return the whole
 * result, unpaged, with its size as the total.
 */
package standin;

import com.calnelor.ucenter.client.api.UserGroupApi;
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
import com.calnelor.ucenter.client.model.MsSysRoleDTO;
import com.calnelor.ucenter.client.model.MsSysUserDTOExt;
import com.calnelor.ucenter.client.model.MsSysUserGroupDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ucenter service's user group operations, over the userGroups of Store and their
 * userGroupUserRels (userGroupId, userId) and userGroupRoleRels (userGroupId, roleId).
 */
@RestController
public class UserGroupService implements UserGroupApi {

    @Autowired
    private Store store;

    @Autowired
    private Relations relations;

    @Override
    public MsGetUserGroupDetailResponse getUserGroupDetail(MsGetUserGroupDetailRequest request) {
        MsSysUserGroupDTO group = store.one("userGroups", "userGroupId", request.getUserGroupId(), MsSysUserGroupDTO.class);
        return group == null ? store.fail(MsGetUserGroupDetailResponse.class, "用户组不存在") : store.ok(MsGetUserGroupDetailResponse.class, group);
    }

    @Override
    public MsGetUserGroupListResponse getUserGroupList(MsGetUserGroupListRequest request) {
        List<MsSysUserGroupDTO> groups = store.list("userGroups", request, MsSysUserGroupDTO.class);
        return store.ok(MsGetUserGroupListResponse.class, groups, (long) groups.size());
    }

    /**
     * Inserts the group under a new id, deletes the one with its id and its relations, or updates it.
     */
    @Override
    public MsOperateUserGroupResponse operateUserGroup(MsOperateUserGroupRequest request) {
        MsSysUserGroupDTO group = request.getUserGroupInfo();
        if (request.getDoType() == MsDoIUSNFD.DoTypeEnum.I) {
            store.insert("userGroups", "userGroupId", group);
        } else if (request.getDoType() == MsDoIUSNFD.DoTypeEnum.D) {
            if (store.delete("userGroups", g -> Store.is(g, "userGroupId", group.getUserGroupId())) == 0) {
                return store.fail(MsOperateUserGroupResponse.class, "用户组不存在");
            }
            relations.unlink("userGroupUserRels", "userGroupId", group.getUserGroupId(), "userId", null);
            relations.unlink("userGroupRoleRels", "userGroupId", group.getUserGroupId(), "roleId", null);
        } else if (store.update("userGroups", "userGroupId", group) == null) {
            return store.fail(MsOperateUserGroupResponse.class, "用户组不存在");
        }
        return store.ok(MsOperateUserGroupResponse.class, null);
    }

    @Override
    public MsGetRoleListResponse getRoleList(MsGetRoleListByUserGroupRequest request) {
        List<MsSysRoleDTO> roles = relations.joined("userGroupRoleRels", "userGroupId", request.getUserGroupId(), "roleId", "roles", MsSysRoleDTO.class);
        return store.ok(MsGetRoleListResponse.class, roles, (long) roles.size());
    }

    @Override
    public MsGetUserListResponse getUserList(MsGetUserListByUserGroupRequest request) {
        List<MsSysUserDTOExt> users = relations.joined("userGroupUserRels", "userGroupId", request.getUserGroupId(), "userId", "users", MsSysUserDTOExt.class);
        return store.ok(MsGetUserListResponse.class, users, (long) users.size());
    }

    /**
     * Relates the group to the roles (I) or removes those relations (D).
     */
    @Override
    public MsOperateUserGroupRelRoleResponse operateUserGroupRelRole(MsOperateUserGroupRelRoleRequest request) {
        if (request.getDoType() == MsDoID.DoTypeEnum.I) {
            relations.link("userGroupRoleRels", "userGroupId", request.getUserGroupId(), "roleId", request.getRoleIds(), null);
        } else {
            relations.unlink("userGroupRoleRels", "userGroupId", request.getUserGroupId(), "roleId", request.getRoleIds());
        }
        return store.ok(MsOperateUserGroupRelRoleResponse.class, null);
    }

    /**
     * Relates the group to the users (I) or removes those relations (D).
     */
    @Override
    public MsOperateUserGroupRelUserResponse operateUserGroupRelUser(MsOperateUserGroupRelUserRequest request) {
        if (request.getDoType() == MsDoID.DoTypeEnum.I) {
            relations.link("userGroupUserRels", "userGroupId", request.getUserGroupId(), "userId", request.getUserIds(), null);
        } else {
            relations.unlink("userGroupUserRels", "userGroupId", request.getUserGroupId(), "userId", request.getUserIds());
        }
        return store.ok(MsOperateUserGroupRelUserResponse.class, null);
    }
}
