package com.talsatra.uri

/**
 * A class for producing the URI to favorite a task given a task id and a [UriTemplateProvider].
 */
class FavoriteTaskUriTemplate(uriTemplateProvider: UriTemplateProvider?) {

    /**
     * Looked up once at construction. A null provider or a missing template leaves this null, so
     * every getFavoriteUri call returns null.
     */
    private val taskFavoriteTemplate = uriTemplateProvider?.getUriTemplate(TASK_FAVORITE_KEY)

    /**
     * To construct the return value, this function uses the given [taskId] string argument to fill in
     * the UriTemplate with the x-task-favorite rel.
     *
     * @param taskId The id of the task
     *
     * @return A string URI for the specified [taskId], or null if no template is available
     */
    fun getFavoriteUri(taskId: String): String? =
        taskFavoriteTemplate?.expand(TASK_ID_TEMPLATE_KEY, taskId)

    companion object {
        private const val TASK_ID_TEMPLATE_KEY = "taskId"
        private const val REL_TASK_FAVORITE = "x-task-favorite"
        // Keyed by the DEFERRED type and the x-task-favorite rel. The provider must hold a
        // template under this exact key.
        private val TASK_FAVORITE_KEY = UriTemplateKey.builder(UriTemplateConstants.DEFERRED)
                                            .setRel(REL_TASK_FAVORITE)
                                            .build()
    }
}
