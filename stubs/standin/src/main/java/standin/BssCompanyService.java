package standin;

import com.calnelor.bss.client.api.CompanyApi;
import com.calnelor.bss.client.api.CompanyApplyApi;
import com.calnelor.bss.client.api.CompanyCoordinationRuleApi;
import com.calnelor.bss.client.model.MsBssCompanyApplyDTO;
import com.calnelor.bss.client.model.MsBssCompanyCoordinationRuleDTO;
import com.calnelor.bss.client.model.MsCheckCompanyApplyRequest;
import com.calnelor.bss.client.model.MsCheckCompanyApplyResponse;
import com.calnelor.bss.client.model.MsCheckCompanyRequest;
import com.calnelor.bss.client.model.MsCheckCompanyResponse;
import com.calnelor.bss.client.model.MsCompanyDtoExt;
import com.calnelor.bss.client.model.MsDoBase;
import com.calnelor.bss.client.model.MsGetCompanyApplyDetailRequest;
import com.calnelor.bss.client.model.MsGetCompanyApplyDetailResponse;
import com.calnelor.bss.client.model.MsGetCompanyDetailRequest;
import com.calnelor.bss.client.model.MsGetCompanyDetailResponse;
import com.calnelor.bss.client.model.MsGetCompanyListRequest;
import com.calnelor.bss.client.model.MsGetCompanyListResponse;
import com.calnelor.bss.client.model.MsGetCooListRequest;
import com.calnelor.bss.client.model.MsGetCooListResponse;
import com.calnelor.bss.client.model.MsOperateCompanyApplyRequest;
import com.calnelor.bss.client.model.MsOperateCompanyApplyResponse;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the bss service's company, company application and coordination rule operations,
 * over the companies, tenantCompanyRels, companyApplies and coordinationRules of Store.
 */
@RestController
public class BssCompanyService implements CompanyApi, CompanyApplyApi, CompanyCoordinationRuleApi {

    @Autowired
    private Store store;

    /**
     * The company with the id, tax number or name; a null result when none is.
     */
    @Override
    public MsGetCompanyDetailResponse getCompanyDetail(MsGetCompanyDetailRequest request) {
        List<MsCompanyDtoExt> found = store.select("companies", company -> Store.is(company, "companyId", request.getCompanyId())
                || Store.is(company, "taxNum", request.getTaxNum()) || Store.is(company, "companyName", request.getCompanyName()),
                MsCompanyDtoExt.class);
        return store.ok(MsGetCompanyDetailResponse.class, found.isEmpty() ? null : found.get(0));
    }

    /**
     * The companies among companyIds and those of the tenant (when set) that match each other set
     * field; the first row of them, with the total.
     */
    @Override
    public MsGetCompanyListResponse getCompanyList(MsGetCompanyListRequest request) {
        List<Long> ofTenant = store.select("tenantCompanyRels", rel -> Store.is(rel, "tenantId", request.getTenantId()), MsCompanyDtoExt.class)
                .stream().map(MsCompanyDtoExt::getCompanyId).collect(Collectors.toList());
        List<MsCompanyDtoExt> all = store.select("companies", company -> (request.getCompanyIds() == null || request.getCompanyIds().contains(company.path("companyId").asLong()))
                && (request.getTenantId() == null || ofTenant.contains(company.path("companyId").asLong()))
                && matches(company, "companyName", request.getCompanyName()) && matches(company, "taxNum", request.getTaxNum())
                && matches(company, "status", request.getStatus()) && matches(company, "traditionAuthenFlag", request.getTraditionAuthenFlag())
                && matches(company, "inspectionServiceFlag", request.getInspectionServiceFlag())
                && matches(company, "speedInspectionChannelFlag", request.getSpeedInspectionChannelFlag()), MsCompanyDtoExt.class);
        return store.okPage(MsGetCompanyListResponse.class, all, 1, request.getRow());
    }

    /**
     * Code 1 when no company has the name or the tax number, else code 0.
     */
    @Override
    public MsCheckCompanyResponse checkCompany(MsCheckCompanyRequest request) {
        boolean exists = !store.select("companies", company -> Store.is(company, "companyName", request.getCompanyName())
                || Store.is(company, "taxNum", request.getTaxNum()), MsCompanyDtoExt.class).isEmpty();
        return exists ? store.fail(MsCheckCompanyResponse.class, "企业已经存在") : store.ok(MsCheckCompanyResponse.class, null);
    }

    @Override
    public MsGetCompanyApplyDetailResponse getCompanyApplyDetail(MsGetCompanyApplyDetailRequest request) {
        return store.ok(MsGetCompanyApplyDetailResponse.class,
                store.one("companyApplies", "orgStructId", request.getOrgStructId(), MsBssCompanyApplyDTO.class));
    }

    /**
     * Inserts the application under a new id, updates it or deletes it by its id; the result is
     * the id.
     */
    @Override
    public MsOperateCompanyApplyResponse operateCompanyApply(MsOperateCompanyApplyRequest request) {
        MsBssCompanyApplyDTO apply = request.getCompanyApplyInfo();
        MsBssCompanyApplyDTO done = request.getDoType() == MsDoBase.DoTypeEnum.I ? store.insert("companyApplies", "companyApplyId", apply)
                : request.getDoType() == MsDoBase.DoTypeEnum.U ? store.update("companyApplies", "companyApplyId", apply)
                : store.delete("companyApplies", a -> Store.is(a, "companyApplyId", apply.getCompanyApplyId())) > 0 ? apply : null;
        return done == null ? store.fail(MsOperateCompanyApplyResponse.class, "企业申请不存在")
                : store.ok(MsOperateCompanyApplyResponse.class, String.valueOf(done.getCompanyApplyId()));
    }

    /**
     * Code 1 when no application has the company name, tax number or account, else code 0.
     */
    @Override
    public MsCheckCompanyApplyResponse checkCompanyApply(MsCheckCompanyApplyRequest request) {
        boolean exists = !store.select("companyApplies", apply -> Store.is(apply, "companyName", request.getCompanyName())
                || Store.is(apply, "taxNum", request.getTaxNum()) || Store.is(apply, "accountNum", request.getAccountNum()),
                MsBssCompanyApplyDTO.class).isEmpty();
        return exists ? store.fail(MsCheckCompanyApplyResponse.class, "企业申请已经存在") : store.ok(MsCheckCompanyApplyResponse.class, null);
    }

    @Override
    public MsGetCooListResponse getCooList(MsGetCooListRequest request) {
        return store.ok(MsGetCooListResponse.class, store.list("coordinationRules", request, MsBssCompanyCoordinationRuleDTO.class));
    }

    private static boolean matches(ObjectNode record, String field, Object value) {
        return value == null || "".equals(value) || Store.is(record, field, value);
    }
}
