package standin;

import com.calnelor.bss.client.api.TenantApi;
import com.calnelor.bss.client.api.TenantRelCompanyApi;
import com.calnelor.bss.client.model.MsBssTenantDTO;
import com.calnelor.bss.client.model.MsBssTenantDTOExt;
import com.calnelor.bss.client.model.MsCompanyDtoExt;
import com.calnelor.bss.client.model.MsDoIUSD;
import com.calnelor.bss.client.model.MsGetCompanyListByTenantIdRequest;
import com.calnelor.bss.client.model.MsGetCompanyListByTenantIdResponse;
import com.calnelor.bss.client.model.MsGetTenantDetailRequest;
import com.calnelor.bss.client.model.MsGetTenantDetailResponse;
import com.calnelor.bss.client.model.MsGetTenantListByCompanyIdRequest;
import com.calnelor.bss.client.model.MsGetTenantListByCompanyIdResponse;
import com.calnelor.bss.client.model.MsOperateTenantCompanyRelRequest;
import com.calnelor.bss.client.model.MsOperateTenantCompanyRelResponse;
import com.calnelor.bss.client.model.MsOperateTenantRequest;
import com.calnelor.bss.client.model.MsOperateTenantResponse;
import com.calnelor.bss.client.model.MsTenantListRequest;
import com.calnelor.bss.client.model.MsTenantListResponse;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the bss service's tenant and tenant-company relation operations, over the tenants,
 * companies and tenantCompanyRels of Store.
 */
@RestController
public class BssTenantService implements TenantApi, TenantRelCompanyApi {

    @Autowired
    private Store store;

    /**
     * The tenant with the id, or else the one with the name; a null result when none is.
     */
    @Override
    public MsGetTenantDetailResponse getTenantDetail(MsGetTenantDetailRequest request) {
        List<MsBssTenantDTOExt> found = store.select("tenants", tenant -> request.getTenantId() != null
                ? Store.is(tenant, "tenantId", request.getTenantId()) : Store.is(tenant, "tenantName", request.getTenantName()),
                MsBssTenantDTOExt.class);
        return store.ok(MsGetTenantDetailResponse.class, found.isEmpty() ? null : found.get(0));
    }

    @Override
    public MsGetTenantDetailResponse getGroupDetail(MsGetTenantDetailRequest request) {
        return getTenantDetail(request);
    }

    /**
     * The tenants among tenantIds (all when unset) that match the set name and status; the first
     * row of them, with the total.
     */
    @Override
    public MsTenantListResponse getTenantList(MsTenantListRequest request) {
        List<MsBssTenantDTOExt> all = store.list("tenants", request, MsBssTenantDTOExt.class).stream()
                .filter(tenant -> request.getTenantIds() == null || request.getTenantIds().contains(tenant.getTenantId()))
                .collect(Collectors.toList());
        return store.okPage(MsTenantListResponse.class, all, 1, request.getRow());
    }

    @Override
    public MsTenantListResponse getGroupList(MsTenantListRequest request) {
        return getTenantList(request);
    }

    /**
     * Inserts the tenant under a new id (status 1 when unset), updates it (U, S) or deletes it (D)
     * by its id; the result is the id.
     */
    @Override
    public MsOperateTenantResponse operateTenant(MsOperateTenantRequest request) {
        MsBssTenantDTO tenant = request.getTenantInfo();
        if (request.getDoType() == MsDoIUSD.DoTypeEnum.I && tenant.getStatus() == null) {
            tenant.setStatus(1);
        }
        MsBssTenantDTO done = request.getDoType() == MsDoIUSD.DoTypeEnum.I ? store.insert("tenants", "tenantId", tenant)
                : request.getDoType() != MsDoIUSD.DoTypeEnum.D ? store.update("tenants", "tenantId", tenant)
                : store.delete("tenants", t -> Store.is(t, "tenantId", tenant.getTenantId())) > 0 ? tenant : null;
        return done == null ? store.fail(MsOperateTenantResponse.class, "租户不存在")
                : store.ok(MsOperateTenantResponse.class, String.valueOf(done.getTenantId()));
    }

    /**
     * The companies related to the tenant, those with the tax number when it is set.
     */
    @Override
    public MsGetCompanyListByTenantIdResponse getCompanyListByTenantId(MsGetCompanyListByTenantIdRequest request) {
        List<Long> ids = store.select("tenantCompanyRels", rel -> Store.is(rel, "tenantId", request.getTenantId()), MsCompanyDtoExt.class)
                .stream().map(MsCompanyDtoExt::getCompanyId).collect(Collectors.toList());
        return store.ok(MsGetCompanyListByTenantIdResponse.class, store.select("companies", company -> ids.contains(company.path("companyId").asLong())
                && (request.getTaxNum() == null || Store.is(company, "taxNum", request.getTaxNum())), MsCompanyDtoExt.class));
    }

    /**
     * The tenants related to the company.
     */
    @Override
    public MsGetTenantListByCompanyIdResponse getTenantListByCompanyId(MsGetTenantListByCompanyIdRequest request) {
        List<Long> ids = store.select("tenantCompanyRels", rel -> Store.is(rel, "companyId", request.getCompanyId()), MsBssTenantDTO.class)
                .stream().map(MsBssTenantDTO::getTenantId).collect(Collectors.toList());
        return store.ok(MsGetTenantListByCompanyIdResponse.class,
                store.select("tenants", tenant -> ids.contains(tenant.path("tenantId").asLong()), MsBssTenantDTOExt.class));
    }

    /**
     * The request carries no tenant or company, so there is no relation to operate on.
     */
    @Override
    public MsOperateTenantCompanyRelResponse operateTenantCompanyRel(MsOperateTenantCompanyRelRequest request) {
        return store.notServed(MsOperateTenantCompanyRelResponse.class);
    }
}
