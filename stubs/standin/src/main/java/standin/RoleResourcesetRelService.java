/*
 * Reads role-resourceset relations through Store.list and changes them through Relations.
 * getRoleResourcesetRelDetail ignores its request and always returns the Store.notServed failure,
 * unlike the ucenter service, which serves it.
 */
package standin;

import com.calnelor.ucenter.client.api.RoleResourcesetRelApi;
import com.calnelor.ucenter.client.model.MsDoIU;
import com.calnelor.ucenter.client.model.MsGetRoleResourcesetRelDetailRequest;
import com.calnelor.ucenter.client.model.MsGetRoleResourcesetRelDetailResponse;
import com.calnelor.ucenter.client.model.MsGetRoleResourcesetRelListRequest;
import com.calnelor.ucenter.client.model.MsGetRoleResourcesetRelListResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleResourcesetRelRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleResourcesetRelResponse;
import com.calnelor.ucenter.client.model.MsSysRoleResourcesetRelDTO;
import com.calnelor.ucenter.client.model.MsSysRoleResourcesetRelDTOExt;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ucenter service's role-resourceset relation operations, over the
 * roleResourcesetRels of Store.
 */
@RestController
public class RoleResourcesetRelService implements RoleResourcesetRelApi {

    @Autowired
    private Store store;

    @Autowired
    private Relations relations;

    @Override
    public MsGetRoleResourcesetRelDetailResponse getRoleResourcesetRelDetail(MsGetRoleResourcesetRelDetailRequest request) {
        return store.notServed(MsGetRoleResourcesetRelDetailResponse.class);
    }

    @Override
    public MsGetRoleResourcesetRelListResponse getRoleResourcesetRelList(MsGetRoleResourcesetRelListRequest request) {
        return store.okPage(MsGetRoleResourcesetRelListResponse.class,
                store.list("roleResourcesetRels", request, MsSysRoleResourcesetRelDTO.class), request.getPage(), request.getRow());
    }

    /**
     * Relates the role to each of resoucesetIds: in addition to its relations (I) or instead of
     * them (U).
     */
    @Override
    public MsOperateRoleResourcesetRelResponse operateRoleResourcesetRel(MsOperateRoleResourcesetRelRequest request) {
        MsSysRoleResourcesetRelDTOExt info = request.getRoleResourcesetRelInfoExt();
        if (request.getDoType() == MsDoIU.DoTypeEnum.U) {
            relations.unlink("roleResourcesetRels", "roleId", info.getRoleId(), "resousesetId", null);
        }
        relations.link("roleResourcesetRels", "roleId", info.getRoleId(), "resousesetId", info.getResoucesetIds(), null);
        return store.ok(MsOperateRoleResourcesetRelResponse.class, null);
    }
}
