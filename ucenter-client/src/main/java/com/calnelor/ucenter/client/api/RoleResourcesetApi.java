/*
 * Declares one POST endpoint that applies a role resource-set operation taken from the JSON body
 * and returns its JSON response, documented via Swagger.
 */
package com.calnelor.ucenter.client.api;

import com.calnelor.ucenter.client.model.MsOperateRoleResourcesetRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleResourcesetResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "roleresourceset", description = "the roleresourceset API")
public interface RoleResourcesetApi {

    /**
     * The single path covers every kind of change, so the body alone tells the server which
     * operation to run.
     */
    @ApiOperation(value = "操作角色资源集", notes = "", response = MsOperateRoleResourcesetResponse.class, tags={ "roleresourceset", })
    @RequestMapping(value = "/roleresourceset/operateRoleResourceset",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsOperateRoleResourcesetResponse operateRoleResourceset(@ApiParam(value = "request" ,required=true )  @RequestBody MsOperateRoleResourcesetRequest request);
}
