package com.calnelor.tenantsecurity.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description: 标签, a key and its value, carried by orgs and roles
 */
@ApiModel("标签")
public interface ITag {

    @ApiModelProperty("标签键")
    String getKey();

    @ApiModelProperty("标签值")
    String getValue();
}
