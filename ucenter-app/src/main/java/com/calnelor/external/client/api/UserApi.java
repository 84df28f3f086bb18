/*
 * Declares the external user routes: one user's info and a user list, each a POST with a JSON
 * body. It shares its simple name, and the /user/getUserList path, with the ucenter client's
 * UserApi in another package, so imports must pick the right one.
 */
package com.calnelor.external.client.api;

import com.calnelor.external.client.model.GetUserInfoRequest;
import com.calnelor.external.client.model.GetUserInfoResponse;
import com.calnelor.external.client.model.GetUserListRequest;
import com.calnelor.external.client.model.GetUserListResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "user", description = "the external user API")
public interface UserApi {
    /**
     * Returns a single user, while getUserList below returns many.
     */
    @ApiOperation(value = "获取用户信息", notes = "", response = GetUserInfoResponse.class, tags={ "user", })
    @RequestMapping(value = "/user/getUserInfo",
        produces = { "application/json" },
        method = RequestMethod.POST)
    GetUserInfoResponse getUserInfo(@ApiParam(value = "request" ,required=true )  @RequestBody GetUserInfoRequest request);

    @ApiOperation(value = "获取用户列表", notes = "", response = GetUserListResponse.class, tags={ "user", })
    @RequestMapping(value = "/user/getUserList",
        produces = { "application/json" },
        method = RequestMethod.POST)
    GetUserListResponse getUserList(@ApiParam(value = "request" ,required=true )  @RequestBody GetUserListRequest request);
}
