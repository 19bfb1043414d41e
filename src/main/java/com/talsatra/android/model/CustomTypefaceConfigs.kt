package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Field visibility ANY lets Jackson bind fields directly, and unknown keys are ignored, so extra
 * response properties never fail parsing.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomTypefaceConfigs(var bodyText: TypefaceDefinition? = null) {

    /**
     * Both properties stay null when the response omits them.
     */
    data class TypefaceDefinition(var typefaceName: String? = null, var fontList: List<String>? = null)
}

/*
CustomTypefaceConfigs can handle the response shape for the following SAIL code:
a!localVariables(
  local!typefaceconfigs: {
    bodyText:{
      typefaceName: "Inter-Variable",
      fontList: { "inter.css" }
    }
  }
)
*/
