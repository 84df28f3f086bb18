// Stand-in for the bss service's client contract.
package com.calnelor.bss.client.api;

import com.calnelor.bss.client.model.MsGetCompanyListByTenantIdRequest;
import com.calnelor.bss.client.model.MsGetCompanyListByTenantIdResponse;
import com.calnelor.bss.client.model.MsGetTenantListByCompanyIdRequest;
import com.calnelor.bss.client.model.MsGetTenantListByCompanyIdResponse;
import com.calnelor.bss.client.model.MsOperateTenantCompanyRelRequest;
import com.calnelor.bss.client.model.MsOperateTenantCompanyRelResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "tenantrelcompany", description = "the tenantrelcompany API")
public interface TenantRelCompanyApi {
    @ApiOperation(value = "获取租户下的公司列表", notes = "", response = MsGetCompanyListByTenantIdResponse.class, tags={ "tenantrelcompany", })
    @RequestMapping(value = "/tenantrelcompany/getCompanyListByTenantId",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsGetCompanyListByTenantIdResponse getCompanyListByTenantId(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetCompanyListByTenantIdRequest request);

    @ApiOperation(value = "获取公司下的租户列表", notes = "", response = MsGetTenantListByCompanyIdResponse.class, tags={ "tenantrelcompany", })
    @RequestMapping(value = "/tenantrelcompany/getTenantListByCompanyId",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsGetTenantListByCompanyIdResponse getTenantListByCompanyId(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetTenantListByCompanyIdRequest request);

    @ApiOperation(value = "操作租户公司关联", notes = "", response = MsOperateTenantCompanyRelResponse.class, tags={ "tenantrelcompany", })
    @RequestMapping(value = "/tenantrelcompany/operateTenantCompanyRel",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsOperateTenantCompanyRelResponse operateTenantCompanyRel(@ApiParam(value = "request" ,required=true )  @RequestBody MsOperateTenantCompanyRelRequest request);
}
