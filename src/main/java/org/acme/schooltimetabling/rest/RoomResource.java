/*
 * Exposes the room repository as generated REST endpoints under /rooms for listing, getting,
 * creating, updating and deleting by Long id.
 */
package org.acme.schooltimetabling.rest;

import io.quarkus.hibernate.orm.rest.data.panache.PanacheRepositoryResource;
import io.quarkus.rest.data.panache.ResourceProperties;

import org.acme.schooltimetabling.domain.Room;
import org.acme.schooltimetabling.persistence.RoomRepository;

@ResourceProperties(path = "rooms")
public interface RoomResource extends PanacheRepositoryResource<RoomRepository, Room, Long> {
}
