/*
 * Request scoped by groupID, where dataType chooses which user field dataValue is matched against:
 * USERNAME, MOBILE or EAMIL.
 */
package com.calnelor.external.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;

import lombok.Data;

import org.apache.commons.lang3.EnumUtils;

@Data
public class GetUserListRequest extends BaseRequest {
    private Long groupID;
    private DataTypeEnum dataType;
    private String dataValue;

    /**
     * A value that names no constant reads as none.
     */
    public enum DataTypeEnum {
        USERNAME, MOBILE, EAMIL;

        @JsonCreator
        public static DataTypeEnum fromValue(String value) {
            return EnumUtils.getEnum(DataTypeEnum.class, value);
        }
    }
}
