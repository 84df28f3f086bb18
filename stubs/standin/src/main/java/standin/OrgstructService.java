package standin;

import com.calnelor.tenantsecurity.domain.OrgType;
import com.calnelor.ucenter.client.api.OrgstructApi;
import com.calnelor.ucenter.client.model.MsDoIUSNFD;
import com.calnelor.ucenter.client.model.MsGetOrgStructDetailRequest;
import com.calnelor.ucenter.client.model.MsGetOrgStructDetailResponse;
import com.calnelor.ucenter.client.model.MsGetOrgStructListRequest;
import com.calnelor.ucenter.client.model.MsGetOrgStructListResponse;
import com.calnelor.ucenter.client.model.MsGetOrgStructTreeRequest;
import com.calnelor.ucenter.client.model.MsGetOrgStructTreeResponse;
import com.calnelor.ucenter.client.model.MsGetOrgSubListRequest;
import com.calnelor.ucenter.client.model.MsGetOrgSubListResponse;
import com.calnelor.ucenter.client.model.MsGetUserOrgStructListRequest;
import com.calnelor.ucenter.client.model.MsGetUserOrgStructListResponse;
import com.calnelor.ucenter.client.model.MsOperateOrgStructRequest;
import com.calnelor.ucenter.client.model.MsOperateOrgStructResponse;
import com.calnelor.ucenter.client.model.MsOrgTree;
import com.calnelor.ucenter.client.model.MsSysOrgStructDTO;
import com.calnelor.ucenter.client.model.MsSysOrgStructDTOExt;
import com.calnelor.ucenter.client.model.MsSysOrgUserRelDTO;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ucenter service's org structure operations, over the orgs and orgUserRels of
 * Store. An org's parentIds is its path from the root, each id followed by its type's separator.
 */
@RestController
public class OrgstructService implements OrgstructApi {

    private static final Integer COMPANY = OrgType.COMPANY.ordinal();

    @Autowired
    private Store store;

    /**
     * The first org matching the set fields; with checkParamFlag, one other than the org with the id.
     */
    @Override
    public MsGetOrgStructDetailResponse getOrgStructDetail(MsGetOrgStructDetailRequest request) {
        MsGetOrgStructDetailRequest filter = store.as(request, MsGetOrgStructDetailRequest.class);
        boolean other = Boolean.TRUE.equals(request.getCheckParamFlag());
        if (other) {
            filter.setOrgStructId(null);
        }
        List<MsSysOrgStructDTOExt> found = store.list("orgs", filter, MsSysOrgStructDTOExt.class).stream()
                .filter(org -> !other || !org.getOrgStructId().equals(request.getOrgStructId())).collect(Collectors.toList());
        return store.ok(MsGetOrgStructDetailResponse.class, found.isEmpty() ? null : found.get(0));
    }

    /**
     * The orgs matching tenantId and status, of the user (directly), whose parentIds is one of
     * parentIdsList, whose name or code holds orgCodeName, outside the subtree of
     * excludeCurrAndSubsByOrgStructId and not companies with the company id excludeCompanyId.
     */
    @Override
    public MsGetOrgStructListResponse getOrgStructList(MsGetOrgStructListRequest request) {
        List<Long> userOrgs = request.getUserId() == null ? null : userOrgIds(request.getUserId());
        MsSysOrgStructDTOExt excluded = store.one("orgs", "orgStructId", request.getExcludeCurrAndSubsByOrgStructId(), MsSysOrgStructDTOExt.class);
        String codeName = request.getOrgCodeName();
        List<MsSysOrgStructDTOExt> orgs = store.list("orgs", request, MsSysOrgStructDTOExt.class).stream()
                .filter(org -> userOrgs == null || userOrgs.contains(org.getOrgStructId()))
                .filter(org -> request.getParentIdsList() == null || request.getParentIdsList().contains(org.getParentIds()))
                .filter(org -> codeName == null || contains(org.getOrgName(), codeName) || contains(org.getOrgCode(), codeName))
                .filter(org -> excluded == null || !org.getParentIds().startsWith(excluded.getParentIds()))
                .filter(org -> !excludedCompany(org, request.getExcludeCompanyId()))
                .collect(Collectors.toList());
        return store.okPage(MsGetOrgStructListResponse.class, orgs, null, null);
    }

    /**
     * The tenant's root org with its sub-orgs as children, keeping those of the status and
     * leaving out companies with the company id excludeCompanyId.
     */
    @Override
    public MsGetOrgStructTreeResponse getOrgStructTree(MsGetOrgStructTreeRequest request) {
        List<MsOrgTree> orgs = store.select("orgs", org -> Store.is(org, "tenantId", request.getTenantId())
                && (request.getStatus() == null || Store.is(org, "status", request.getStatus())), MsOrgTree.class).stream()
                .filter(org -> !excludedCompany(org, request.getExcludeCompanyId())).collect(Collectors.toList());
        MsOrgTree root = orgs.stream().filter(org -> Long.valueOf(0).equals(org.getParentId())).findFirst().orElse(null);
        if (root != null) {
            grow(root, orgs);
        }
        return store.ok(MsGetOrgStructTreeResponse.class, root);
    }

    @Override
    public MsGetOrgSubListResponse getOrgSubList(MsGetOrgSubListRequest request) {
        return store.notServed(MsGetOrgSubListResponse.class);
    }

    /**
     * The user's orgs in the tenant (currentOrgs), those with their sub-orgs (orgs), and the
     * nearest company on each one's path (parentCompanyOrgs).
     */
    @Override
    public MsGetUserOrgStructListResponse getUserOrgStructList(MsGetUserOrgStructListRequest request) {
        List<Long> ids = userOrgIds(request.getUserId());
        List<MsSysOrgStructDTOExt> tenantOrgs = store.select("orgs", org -> Store.is(org, "tenantId", request.getTenantId()), MsSysOrgStructDTOExt.class);
        List<MsSysOrgStructDTOExt> current = tenantOrgs.stream().filter(org -> ids.contains(org.getOrgStructId())).collect(Collectors.toList());
        MsGetUserOrgStructListResponse response = store.ok(MsGetUserOrgStructListResponse.class, null);
        response.setCurrentOrgs(current);
        response.setOrgs(tenantOrgs.stream().filter(org -> current.stream()
                .anyMatch(own -> org.getParentIds().startsWith(own.getParentIds()))).collect(Collectors.toList()));
        response.setParentCompanyOrgs(current.stream().map(own -> tenantOrgs.stream()
                .filter(org -> COMPANY.equals(org.getOrgType()) && own.getParentIds().startsWith(org.getParentIds()))
                .max(Comparator.comparingInt(org -> org.getParentIds().length())).orElse(null))
                .filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        return response;
    }

    /**
     * Inserts the org (I, with company id 0 when unset), deletes it (D), or writes its set fields
     * (U, S, N, F); then sets the parentIds and orgLevel of it and its subtree from the parent
     * links. The result is its id.
     */
    @Override
    public MsOperateOrgStructResponse operateOrgStruct(MsOperateOrgStructRequest request) {
        MsSysOrgStructDTOExt info = store.as(request.getOrgStructInfo(), MsSysOrgStructDTOExt.class);
        if (request.getDoType() == MsDoIUSNFD.DoTypeEnum.D) {
            store.delete("orgs", record -> Store.is(record, "orgStructId", info.getOrgStructId()));
            return store.ok(MsOperateOrgStructResponse.class, String.valueOf(info.getOrgStructId()));
        }
        if (request.getDoType() == MsDoIUSNFD.DoTypeEnum.I && info.getCompanyId() == null) {
            info.setCompanyId(0L);
        }
        MsSysOrgStructDTOExt org = request.getDoType() == MsDoIUSNFD.DoTypeEnum.I
                ? store.insert("orgs", "orgStructId", info) : store.update("orgs", "orgStructId", info);
        if (org == null) {
            return store.fail(MsOperateOrgStructResponse.class, "组织不存在");
        }
        place(org);
        return store.ok(MsOperateOrgStructResponse.class, String.valueOf(org.getOrgStructId()));
    }

    /**
     * Sets every org's parentIds and orgLevel from the parent links, from the roots down; the
     * result is the number of orgs.
     */
    @Override
    public MsOperateOrgStructResponse operateOrgStruct() {
        List<MsSysOrgStructDTOExt> orgs = store.select("orgs", org -> true, MsSysOrgStructDTOExt.class);
        orgs.stream().filter(org -> orgs.stream().noneMatch(parent -> parent.getOrgStructId().equals(org.getParentId())))
                .forEach(this::place);
        return store.ok(MsOperateOrgStructResponse.class, String.valueOf(orgs.size()));
    }

    private void place(MsSysOrgStructDTOExt org) {
        MsSysOrgStructDTOExt parent = store.one("orgs", "orgStructId", org.getParentId(), MsSysOrgStructDTOExt.class);
        org.setParentIds((parent == null ? "" : parent.getParentIds()) + org.getOrgStructId() + OrgType.values()[org.getOrgType()].getSeparator());
        org.setOrgLevel(parent == null ? 1 : parent.getOrgLevel() + 1);
        store.update("orgs", "orgStructId", org);
        store.select("orgs", child -> Store.is(child, "parentId", org.getOrgStructId()), MsSysOrgStructDTOExt.class).forEach(this::place);
    }

    private void grow(MsOrgTree node, List<MsOrgTree> orgs) {
        node.setChildren(orgs.stream().filter(org -> node.getOrgStructId().equals(org.getParentId())).collect(Collectors.toList()));
        node.getChildren().forEach(child -> grow(child, orgs));
    }

    private List<Long> userOrgIds(Long userId) {
        return store.select("orgUserRels", rel -> Store.is(rel, "userId", userId), MsSysOrgUserRelDTO.class).stream()
                .map(MsSysOrgUserRelDTO::getOrgStructId).collect(Collectors.toList());
    }

    private static boolean excludedCompany(MsSysOrgStructDTO org, Long companyId) {
        return companyId != null && COMPANY.equals(org.getOrgType()) && companyId.equals(org.getCompanyId());
    }

    private static boolean contains(String text, String part) {
        return text != null && text.contains(part);
    }
}
