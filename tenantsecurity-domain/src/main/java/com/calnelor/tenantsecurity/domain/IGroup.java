/*
 * Swagger-documented view of a user group whose only property is its numeric id.
 */
package com.calnelor.tenantsecurity.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description: 用户组
 */
@ApiModel("用户组")
public interface IGroup {

    @ApiModelProperty("用户组id")
    long getId();
}
