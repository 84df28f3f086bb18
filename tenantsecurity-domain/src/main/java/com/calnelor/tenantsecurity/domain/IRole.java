/*
 * Swagger-documented view of a role: its numeric id, and its tags as a set whose ITag element type
 * the call site picks.
 */
package com.calnelor.tenantsecurity.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

/**
 * @description: 角色
 */
@ApiModel("角色")
public interface IRole {

    @ApiModelProperty("角色id")
    long getId();

    @ApiModelProperty("角色标签")
    <T extends ITag> Set<T> getTags();
}
