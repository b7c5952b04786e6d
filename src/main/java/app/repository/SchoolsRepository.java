/*
 * Searches schools through SchoolsApi and turns each option in the response into a domain model
 * with SchoolMapper, keeping the response order.
 */
package app.repository;

import app.network.SchoolsApi;

import com.tornetra.data.model.response.SchoolsResponse;
import com.tornetra.data.model.schools.SchoolsNwModel;

import data.mapper.SchoolMapper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SchoolsRepository implements app.domain.SchoolsRepository {
    
    public final SchoolsApi globalAppApi;
    
    public final SchoolMapper mapper;
    
    public SchoolsRepository(SchoolsApi globalAppApi, SchoolMapper mapper) {
        this.globalAppApi = globalAppApi;
        this.mapper = mapper;
    }
    
    public static final List mapSchoolsResponse(
            SchoolsRepository repository,
            SchoolsResponse response
    ) {
        // A null options list throws here, which fails the Single returned by searchSchools.
        Iterable options = (Iterable) response.getOptions();
        // The list is presized to the collection's size, or to 10 when the options are not a
        // Collection.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
        Iterator i = options.iterator();
        while (i.hasNext()) {
            destination.add(repository.mapper.mapSchool(((SchoolsNwModel) i.next())));
        }
        return (List) destination;
    }
    
    @Override
    public Single searchSchools(String searchString) {
        // The chain has no error handler, so request and mapping failures reach the subscriber.
        Single singleK = globalAppApi.getSchools(searchString).map((given0 -> {
            return mapSchoolsResponse(SchoolsRepository.this, (SchoolsResponse) given0);
        }));
        return singleK;
    }
    
}
