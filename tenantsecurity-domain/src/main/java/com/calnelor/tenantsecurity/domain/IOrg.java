/*
 * This interface describes one node of the organisation tree, with its tenant, parent, type and
 * tags. The default methods map the numeric type to an OrgType separator and split the parent-id
 * path into a list of ids.
 */
package com.calnelor.tenantsecurity.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.Splitter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Set;

import org.springframework.util.StringUtils;

/**
 * @description: 组织架构
 */
@ApiModel("组织")
public interface IOrg {

    @ApiModelProperty("组织id")
    long getOrgId() ;

    @ApiModelProperty("组织编码")
    String getOrgCode();

    @ApiModelProperty("组织名称")
    String getOrgName();

    @ApiModelProperty("租户id")
    Long getTenantId();

    @ApiModelProperty("上级组织id")
    Long getParentId();

    @ApiModelProperty("上级组织id路径")
    String getParentIds();

    @ApiModelProperty(value = "组织类型",
            notes="0；集团 1：公司 2：其他组织")
    Integer getOrgType();

    @ApiModelProperty("组织标签")
    <T extends ITag> Set<T> getTags();

    @JsonIgnore
    default String separator() {
        if(this.getOrgType() == null) {
            return null;
        }
        try {
            // The type code is used as an ordinal into OrgType.values(), so type 1 selects the
            // second constant. An out-of-range code, or any exception from getSeparator, is
            // rethrown as IllegalArgumentException.
            OrgType orgType = OrgType.values()[this.getOrgType()];
            return orgType.getSeparator();
        }catch (Exception e){
           throw new IllegalArgumentException("非法的组织类型");
        }
    }

    @JsonIgnore
    default List<String> getParentOrgIds() {
        String parentIds = getParentIds();
        // A null or empty path returns null, not an empty list. Otherwise the split uses
        // OrgType.regexPattern(), trims each piece and drops empty ones, so a leading or doubled
        // separator leaves no blank ids.
        if(!StringUtils.isEmpty(parentIds)) {
            return Splitter.on(OrgType.regexPattern()).trimResults().omitEmptyStrings().splitToList(parentIds);
        }
        return null;
    }
}
