/*
 * Exposes the timeslot repository as generated REST endpoints under /timeslots for listing,
 * getting, creating, updating and deleting by Long id.
 */
package org.acme.schooltimetabling.rest;

import io.quarkus.hibernate.orm.rest.data.panache.PanacheRepositoryResource;
import io.quarkus.rest.data.panache.ResourceProperties;

import org.acme.schooltimetabling.domain.Timeslot;
import org.acme.schooltimetabling.persistence.TimeslotRepository;

@ResourceProperties(path = "timeslots")
public interface TimeslotResource extends PanacheRepositoryResource<TimeslotRepository, Timeslot, Long> {
}
