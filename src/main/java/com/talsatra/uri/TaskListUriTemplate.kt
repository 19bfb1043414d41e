package com.talsatra.uri

/**
 * A class for producing the URI to the task list view given a [UriTemplateProvider].
 */
open class TaskListUriTemplate(uriTemplateProvider: UriTemplateProvider?) {

    /**
     * Resolved once. A null provider or an absent template makes getListUri return null for every
     * viewKey.
     */
    private val sitesTasksTemplate = uriTemplateProvider?.getUriTemplate(SITES_TASKS_KEY)

    /**
     * To construct the return value, this function uses the [viewKey] string argument and fills in
     * the UriTemplate with the x-tasks rel.
     *
     * @param viewKey The key of the task list view
     *
     * @return The URL to the task list view given the [viewKey], or null if no template is available.
     */
    open fun getListUri(viewKey: String): String? =
        sitesTasksTemplate?.expand(VIEW_TEMPLATE_KEY, viewKey)

    companion object {
        private const val VIEW_TEMPLATE_KEY = "viewKey"
        private const val REL_TASK_LIST = "x-tasks"
        // Uses the DEFERRED type with the x-tasks rel. The template must declare a viewKey
        // variable to expand.
        private val SITES_TASKS_KEY = UriTemplateKey.builder(UriTemplateConstants.DEFERRED)
                                      .setRel(REL_TASK_LIST)
                                      .build()
    }
}
