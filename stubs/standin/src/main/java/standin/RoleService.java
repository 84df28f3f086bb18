package standin;

import com.calnelor.ucenter.client.api.RoleApi;
import com.calnelor.ucenter.client.model.MsDoIUSNFD;
import com.calnelor.ucenter.client.model.MsGetRoleDetailRequest;
import com.calnelor.ucenter.client.model.MsGetRoleDetailResponse;
import com.calnelor.ucenter.client.model.MsGetRoleListRequest;
import com.calnelor.ucenter.client.model.MsGetRoleListResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleResponse;
import com.calnelor.ucenter.client.model.MsSysRoleDTO;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ucenter service's role operations, over the roles of Store.
 */
@RestController
public class RoleService implements RoleApi {

    @Autowired
    private Store store;

    /**
     * The role with the id, in the tenant when one is given.
     */
    @Override
    public MsGetRoleDetailResponse getRoleDetail(MsGetRoleDetailRequest request) {
        List<MsSysRoleDTO> found = store.select("roles", role -> Store.is(role, "roleId", request.getRoleId())
                && (request.getTenantId() == null || Store.is(role, "tenantId", request.getTenantId())), MsSysRoleDTO.class);
        return found.isEmpty() ? store.fail(MsGetRoleDetailResponse.class, "角色不存在") : store.ok(MsGetRoleDetailResponse.class, found.get(0));
    }

    /**
     * The tenant's roles whose name or code contains nameOrCode, paged.
     */
    @Override
    public MsGetRoleListResponse getRoleList(MsGetRoleListRequest request) {
        String part = request.getNameOrCode();
        List<MsSysRoleDTO> roles = store.list("roles", request, MsSysRoleDTO.class).stream()
                .filter(role -> part == null || String.valueOf(role.getRoleName()).contains(part) || String.valueOf(role.getRoleCode()).contains(part))
                .collect(Collectors.toList());
        return store.okPage(MsGetRoleListResponse.class, roles, request.getPage(), request.getRow());
    }

    /**
     * Inserts the role under a new id, deletes the one with its id, or updates it (S: its status,
     * N: status 1, F: status 2); the result is the role's id.
     */
    @Override
    public MsOperateRoleResponse operateRole(MsOperateRoleRequest request) {
        MsSysRoleDTO role = request.getRoleInfo();
        MsDoIUSNFD.DoTypeEnum doType = request.getDoType();
        if (doType == MsDoIUSNFD.DoTypeEnum.D) {
            return store.delete("roles", r -> Store.is(r, "roleId", role.getRoleId())) == 0
                    ? store.fail(MsOperateRoleResponse.class, "角色不存在") : store.ok(MsOperateRoleResponse.class, role.getRoleId());
        }
        if (doType == MsDoIUSNFD.DoTypeEnum.N || doType == MsDoIUSNFD.DoTypeEnum.F) {
            role.setStatus(doType == MsDoIUSNFD.DoTypeEnum.N ? 1 : 2);
        }
        MsSysRoleDTO saved = doType == MsDoIUSNFD.DoTypeEnum.I ? store.insert("roles", "roleId", role) : store.update("roles", "roleId", role);
        return saved == null ? store.fail(MsOperateRoleResponse.class, "角色不存在") : store.ok(MsOperateRoleResponse.class, saved.getRoleId());
    }
}
