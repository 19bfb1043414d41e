/*
 * Registers task templates under their keys in a provider with a base URL. It then checks how the
 * app's template classes expand them into escaped URIs, match task links back to their variables,
 * and give null when a template or provider is missing.
 */
package com.talsatra.uri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torneno.core.expr.portable.cdt.ProcessTaskLinkConstants;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Templates as the server's bootstrap announces them, registered in a provider and used through the
 * app's template classes.
 */
public class UriTemplatesTest {

    /**
     * Both keys have a deferred datatype and differ only by their rel.
     */
    private static final UriTemplateKey TASKS =
        UriTemplateKey.builder(UriTemplateConstants.DEFERRED).setRel("x-tasks").build();
    private static final UriTemplateKey TASK_FAVORITE =
        UriTemplateKey.builder(UriTemplateConstants.DEFERRED).setRel("x-task-favorite").build();

    private final UriTemplateFactory factory = new UriTemplateFactoryImpl();

    private UriTemplateProviderImpl provider(String processTaskTemplate) {
        Map<UriTemplateKey, UriTemplate> templates = new LinkedHashMap<>();
        templates.put(TASKS, factory.build("https://host/suite/api/tempo/tasks/{viewKey}"));
        templates.put(TASK_FAVORITE, factory.build("https://host/suite/api/tempo/tasks/task/{taskId}/favorite"));
        templates.put(ProcessTaskUriTemplate.Companion.getPROCESS_TASK_URI_TEMPLATE_KEY(), factory.build(processTaskTemplate));
        return new UriTemplateProviderImpl(templates, "https://host/suite");
    }

    @Test
    public void expandsTaskListAndFavoriteUris() {
        UriTemplateProviderImpl provider = provider("https://host/suite/tempo/tasks/task/{taskId}");

        // The space in the view key is escaped as %20.
        assertEquals("https://host/suite/api/tempo/tasks/assigned%20to%20me",
            new TaskListUriTemplate(provider).getListUri("assigned to me"));
        // "/" is escaped as %2F, so the ID stays one path segment, while "~" is left as it is.
        assertEquals("https://host/suite/api/tempo/tasks/task/a%2Fb~1/favorite",
            new FavoriteTaskUriTemplate(provider).getFavoriteUri("a/b~1"));
        // The relative template is the full template without the provider's base URL.
        assertEquals("/api/tempo/tasks/{viewKey}", provider.getRelativeUriTemplate(TASKS).getTemplate());
    }

    @Test
    public void matchesProcessTaskLinks() {
        UriTemplateProviderImpl provider = provider("https://host/suite/tempo/tasks/task/{taskId}");
        ProcessTaskUriTemplate processTask = new ProcessTaskUriTemplate(provider);

        // The process-task key carries the process-task link datatype QName.
        assertEquals(ProcessTaskLinkConstants.QNAME, ProcessTaskUriTemplate.Companion.getPROCESS_TASK_URI_TEMPLATE_KEY().getDatatypeQName());
        assertTrue(processTask.matches("https://host/suite/tempo/tasks/task/iQB8Gmx%20r5"));
        // Matching decodes %20 back to a space in the taskId value.
        assertEquals(Collections.singletonMap("taskId", "iQB8Gmx r5"),
            provider.getUriTemplate(ProcessTaskUriTemplate.Companion.getPROCESS_TASK_URI_TEMPLATE_KEY())
                .match("https://host/suite/tempo/tasks/task/iQB8Gmx%20r5"));
        assertFalse(processTask.matches("https://host/suite/tempo/news"));
        // An extra path segment after the task ID makes the match fail, so the whole URI must fit
        // the template.
        assertFalse(processTask.matches("https://host/suite/tempo/tasks/task/1/extra"));
    }

    @Test
    public void malformedTemplateMatchesNothing() {
        // The unclosed "{taskId" brace leaves a template that matches nothing, with no exception.
        assertFalse(new ProcessTaskUriTemplate(provider("https://host/suite/tempo/tasks/task/{taskId"))
            .matches("https://host/suite/tempo/tasks/task/1"));
    }

    @Test
    public void unknownTemplateGivesNull() {
        // This provider has no templates and no base URL.
        UriTemplateProvider empty = new UriTemplateProviderImpl(Collections.emptyMap());

        assertNull(empty.getUriTemplate(TASKS));
        assertNull(new TaskListUriTemplate(empty).getListUri("assigned"));
        // A null provider also gives null instead of throwing.
        assertNull(new FavoriteTaskUriTemplate(null).getFavoriteUri("1"));
    }
}
