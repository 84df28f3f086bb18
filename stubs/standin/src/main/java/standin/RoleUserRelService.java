/*
 * In this stub, role-user relations are roleUserRels records in Store. The operate calls add or
 * remove them through Relations, adding only pairs that are not yet present. The reads join the
 * relations to the users or roles tables, and the total they report is the size of the whole
 * result.
 */
package standin;

import com.calnelor.ucenter.client.api.RoleUserRelApi;
import com.calnelor.ucenter.client.model.MsDoID;
import com.calnelor.ucenter.client.model.MsGetRoleListByUserIdRequest;
import com.calnelor.ucenter.client.model.MsGetRoleListByUserIdResponse;
import com.calnelor.ucenter.client.model.MsGetRoleUserRelListRequest;
import com.calnelor.ucenter.client.model.MsGetRoleUserRelListResponse;
import com.calnelor.ucenter.client.model.MsGetUserListByRoleIdRequest;
import com.calnelor.ucenter.client.model.MsGetUserListByRoleIdResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelExtRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelExtResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelResponse;
import com.calnelor.ucenter.client.model.MsSysRoleDTO;
import com.calnelor.ucenter.client.model.MsSysRoleUserRelDTO;
import com.calnelor.ucenter.client.model.MsSysUserDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ucenter service's role-user relation operations, over the roleUserRels of
 * Store (roleId, userId, tenantId).
 */
@RestController
public class RoleUserRelService implements RoleUserRelApi {

    @Autowired
    private Store store;

    @Autowired
    private Relations relations;

    @Override
    public MsGetRoleUserRelListResponse getRoleUserRelList(MsGetRoleUserRelListRequest request) {
        List<MsSysRoleUserRelDTO> rels = store.select("roleUserRels", r -> Store.is(r, "roleId", request.getRoleId()), MsSysRoleUserRelDTO.class);
        return store.ok(MsGetRoleUserRelListResponse.class, rels, (long) rels.size());
    }

    @Override
    public MsGetUserListByRoleIdResponse getUserListByRoleId(MsGetUserListByRoleIdRequest request) {
        List<MsSysUserDTO> users = relations.joined("roleUserRels", "roleId", request.getRoleId(), "userId", "users", MsSysUserDTO.class);
        return store.ok(MsGetUserListByRoleIdResponse.class, users, (long) users.size());
    }

    /**
     * The user's roles, paged unless isAll is true.
     */
    @Override
    public MsGetRoleListByUserIdResponse getRoleListByUserId(MsGetRoleListByUserIdRequest request) {
        List<MsSysRoleDTO> roles = relations.joined("roleUserRels", "userId", request.getUserId(), "roleId", "roles", MsSysRoleDTO.class);
        return store.okPage(MsGetRoleListByUserIdResponse.class, roles, Boolean.TRUE.equals(request.getIsAll()) ? null : request.getPage(), request.getRow());
    }

    /**
     * Relates the user to the roles (I) or removes those relations (D).
     */
    @Override
    public MsOperateRoleUserRelResponse operateRoleUserRel(MsOperateRoleUserRelRequest request) {
        if (request.getDoType() == MsDoID.DoTypeEnum.I) {
            relations.link("roleUserRels", "userId", request.getUserId(), "roleId", request.getRoleIds(), request.getTenantId());
        } else {
            relations.unlink("roleUserRels", "userId", request.getUserId(), "roleId", request.getRoleIds());
        }
        return store.ok(MsOperateRoleUserRelResponse.class, null);
    }

    /**
     * Relates the role to the users (I) or removes those relations (D).
     */
    @Override
    public MsOperateRoleUserRelExtResponse operateRoleUserRelExt(MsOperateRoleUserRelExtRequest request) {
        if (request.getDoType() == MsDoID.DoTypeEnum.I) {
            relations.link("roleUserRels", "roleId", request.getRoleId(), "userId", request.getUserIds(), request.getTenantId());
        } else {
            relations.unlink("roleUserRels", "roleId", request.getRoleId(), "userId", request.getUserIds());
        }
        return store.ok(MsOperateRoleUserRelExtResponse.class, null);
    }
}
