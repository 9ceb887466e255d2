/*
 * Exposes the lesson repository as generated REST endpoints under /lessons for listing, getting,
 * creating, updating and deleting by Long id.
 */
package org.acme.schooltimetabling.rest;

import io.quarkus.hibernate.orm.rest.data.panache.PanacheRepositoryResource;
import io.quarkus.rest.data.panache.ResourceProperties;

import org.acme.schooltimetabling.domain.Lesson;
import org.acme.schooltimetabling.persistence.LessonRepository;

@ResourceProperties(path = "lessons")
public interface LessonResource extends PanacheRepositoryResource<LessonRepository, Lesson, Long> {
}
