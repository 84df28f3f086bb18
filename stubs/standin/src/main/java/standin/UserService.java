package standin;

import com.calnelor.ucenter.client.api.UserApi;
import com.calnelor.ucenter.client.model.MsCheckUserRequest;
import com.calnelor.ucenter.client.model.MsCheckUserResponse;
import com.calnelor.ucenter.client.model.MsDoBase;
import com.calnelor.ucenter.client.model.MsGetUserDetailRequest;
import com.calnelor.ucenter.client.model.MsGetUserDetailResponse;
import com.calnelor.ucenter.client.model.MsGetUserDetailsByOptionsRequest;
import com.calnelor.ucenter.client.model.MsGetUserDetailsByOptionsResponse;
import com.calnelor.ucenter.client.model.MsGetUserListRequest;
import com.calnelor.ucenter.client.model.MsGetUserListResponse;
import com.calnelor.ucenter.client.model.MsOperateUserRequest;
import com.calnelor.ucenter.client.model.MsOperateUserResponse;
import com.calnelor.ucenter.client.model.MsSysOrgUserRelDTO;
import com.calnelor.ucenter.client.model.MsSysUserDTO;
import com.calnelor.ucenter.client.model.MsSysUserDTOExt;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ucenter service's user operations, over the users of Store and their role and
 * org relations.
 */
@RestController
public class UserService implements UserApi {

    @Autowired
    private Store store;

    @Autowired
    private Relations relations;

    /**
     * The user with the id, or else the tenant's user of the account; a null result when none is.
     */
    @Override
    public MsGetUserDetailResponse getUserDetail(MsGetUserDetailRequest request) {
        List<MsSysUserDTOExt> found = store.select("users", user -> request.getUserId() != null
                ? Store.is(user, "userId", request.getUserId())
                : Store.is(user, "tenantId", request.getTenantId()) && Store.is(user, "accountId", request.getAccountId()),
                MsSysUserDTOExt.class);
        return store.ok(MsGetUserDetailResponse.class, found.isEmpty() ? null : found.get(0));
    }

    @Override
    public MsGetUserDetailsByOptionsResponse getUserDetailsByOptions(MsGetUserDetailsByOptionsRequest request) {
        List<MsSysUserDTO> users = store.list("users", request, MsSysUserDTO.class);
        return store.ok(MsGetUserDetailsByOptionsResponse.class, users, (long) users.size());
    }

    /**
     * The users matching the set fields, whose name or code contains user, paged.
     */
    @Override
    public MsGetUserListResponse getUserList(MsGetUserListRequest request) {
        String part = request.getUser();
        List<MsSysUserDTOExt> users = store.list("users", request, MsSysUserDTOExt.class).stream()
                .filter(user -> part == null || String.valueOf(user.getUserName()).contains(part) || String.valueOf(user.getUserCode()).contains(part))
                .collect(Collectors.toList());
        return store.okPage(MsGetUserListResponse.class, users, request.getPage(), request.getRow());
    }

    /**
     * Inserts the user under a new id, updates or deletes the one with its id; the roles (ids
     * separated by commas) and orgs that the request sets replace the user's. The result is the id.
     */
    @Override
    public MsOperateUserResponse operateUser(MsOperateUserRequest request) {
        MsSysUserDTO user = request.getUserInfo();
        if (request.getDoType() == MsDoBase.DoTypeEnum.D) {
            if (store.delete("users", u -> Store.is(u, "userId", user.getUserId())) == 0) {
                return store.fail(MsOperateUserResponse.class, "人员不存在");
            }
            relations.unlink("roleUserRels", "userId", user.getUserId(), "roleId", null);
            relations.unlink("orgUserRels", "userId", user.getUserId(), "orgStructId", null);
            relations.unlink("userGroupUserRels", "userId", user.getUserId(), "userGroupId", null);
            return store.ok(MsOperateUserResponse.class, user.getUserId());
        }
        MsSysUserDTO saved = request.getDoType() == MsDoBase.DoTypeEnum.I ? store.insert("users", "userId", user) : store.update("users", "userId", user);
        if (saved == null) {
            return store.fail(MsOperateUserResponse.class, "人员不存在");
        }
        if (request.getRoleIds() != null) {
            relations.unlink("roleUserRels", "userId", saved.getUserId(), "roleId", null);
            relations.link("roleUserRels", "userId", saved.getUserId(), "roleId", Arrays.stream(request.getRoleIds().split(","))
                    .map(String::trim).filter(id -> !id.isEmpty()).map(Long::valueOf).collect(Collectors.toList()), saved.getTenantId());
        }
        if (request.getUserOrgDTOs() != null) {
            relations.unlink("orgUserRels", "userId", saved.getUserId(), "orgStructId", null);
            relations.link("orgUserRels", "userId", saved.getUserId(), "orgStructId",
                    request.getUserOrgDTOs().stream().map(MsSysOrgUserRelDTO::getOrgStructId).collect(Collectors.toList()), null);
        }
        return store.ok(MsOperateUserResponse.class, saved.getUserId());
    }

    /**
     * Fails when another user of the tenant has the name, phone or email.
     */
    @Override
    public MsCheckUserResponse checkUser(MsCheckUserRequest request) {
        List<MsSysUserDTO> same = store.select("users", user -> Store.is(user, "tenantId", request.getTenantId())
                && !Store.is(user, "userId", request.getUserId()) && (Store.is(user, "userName", request.getUserName())
                || Store.is(user, "userPhone", request.getUserPhone()) || Store.is(user, "userEmailAddr", request.getUserEmailAddr())),
                MsSysUserDTO.class);
        return same.isEmpty() ? store.ok(MsCheckUserResponse.class, null) : store.fail(MsCheckUserResponse.class, "人员姓名、手机号或邮箱已存在");
    }
}
