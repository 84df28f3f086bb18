package standin;

import com.calnelor.bss.client.api.SecurityApi;
import com.calnelor.bss.client.api.ServicePackageApi;
import com.calnelor.bss.client.model.MsBssResourcesetDTO;
import com.calnelor.bss.client.model.MsBssServicePackageDTO;
import com.calnelor.bss.client.model.MsBssServicePackageTenantIdDTO;
import com.calnelor.bss.client.model.MsGetResourcesetIdListRequest;
import com.calnelor.bss.client.model.MsGetResourcesetIdListResponse;
import com.calnelor.bss.client.model.MsGetServicePackageListRequest;
import com.calnelor.bss.client.model.MsGetServicePackageListResponse;
import com.calnelor.bss.client.model.MsGetServicePackageListTenantIdRequest;
import com.calnelor.bss.client.model.MsGetServicePackageListTenantIdResponse;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the bss service's service package and security operations, over the
 * servicePackages (each of a tenant and a company, with its resourcesetIds) and resourcesets of
 * Store.
 */
@RestController
public class BssServicePackageService implements ServicePackageApi, SecurityApi {

    @Autowired
    private Store store;

    /**
     * The packages that match the set tenant, company and status, with their resourcesetIds only
     * when returnResourcesetIds is true.
     */
    @Override
    public MsGetServicePackageListResponse getServicePackageList(MsGetServicePackageListRequest request) {
        List<MsBssServicePackageDTO> found = store.select("servicePackages", p -> (request.getTenantId() == null || Store.is(p, "tenantId", request.getTenantId()))
                && (request.getCompanyId() == null || Store.is(p, "companyId", request.getCompanyId()))
                && (request.getStatus() == null || Store.is(p, "status", request.getStatus())), MsBssServicePackageDTO.class);
        if (!Boolean.TRUE.equals(request.getReturnResourcesetIds())) {
            found.forEach(p -> p.setResourcesetIds(null));
        }
        return store.ok(MsGetServicePackageListResponse.class, found);
    }

    /**
     * The tenant's packages, each with its resourcesets.
     */
    @Override
    public MsGetServicePackageListTenantIdResponse getServicePackageListByTenantId(MsGetServicePackageListTenantIdRequest request) {
        List<MsBssServicePackageTenantIdDTO> result = store.select("servicePackages", p -> Store.is(p, "tenantId", request.getTenantId()),
                MsBssServicePackageDTO.class).stream().map(p -> {
                    MsBssServicePackageTenantIdDTO dto = store.as(p, MsBssServicePackageTenantIdDTO.class);
                    dto.setResourcesets(store.select("resourcesets", r -> p.getResourcesetIds().contains(r.path("resourcesetId").asLong()),
                            MsBssResourcesetDTO.class));
                    return dto;
                }).collect(Collectors.toList());
        return store.ok(MsGetServicePackageListTenantIdResponse.class, result);
    }

    /**
     * The distinct resourcesetIds of the companies' packages.
     */
    @Override
    public MsGetResourcesetIdListResponse getResourcesetIdList(MsGetResourcesetIdListRequest request) {
        List<Long> ids = store.select("servicePackages", p -> request.getCompanyIds().contains(p.path("companyId").asLong()),
                MsBssServicePackageDTO.class).stream().flatMap(p -> p.getResourcesetIds().stream()).distinct().collect(Collectors.toList());
        return store.ok(MsGetResourcesetIdListResponse.class, ids);
    }
}
