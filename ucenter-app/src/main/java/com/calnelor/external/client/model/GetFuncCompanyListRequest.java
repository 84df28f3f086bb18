/*
 * Request for a group's companies, filtered by a dataType; Jackson converts the incoming dataType
 * text into the enum through fromValue.
 */
package com.calnelor.external.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;

import lombok.Data;

import org.apache.commons.lang3.EnumUtils;

@Data
public class GetFuncCompanyListRequest extends BaseRequest {
    private DataTypeEnum dataType;
    private Long groupId;

    /**
     * A value that names no constant reads as none.
     */
    public enum DataTypeEnum {
        AUTHEN, INSPECTION, SPEED;

        @JsonCreator
        public static DataTypeEnum fromValue(String value) {
            return EnumUtils.getEnum(DataTypeEnum.class, value);
        }
    }
}
