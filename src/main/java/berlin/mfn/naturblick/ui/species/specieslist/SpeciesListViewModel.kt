/*
 * Keeps the group, character query and search text in one state flow. Each new Filter value makes
 * flatMapLatest drop the old pager and build one whose Source queries the dao with that filter.
 * cachedIn keeps the paged data in the view model's scope, so a recreated view collects it again.
 */
package berlin.mfn.naturblick.ui.species.specieslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import berlin.mfn.naturblick.room.SpeciesDao
import berlin.mfn.naturblick.room.SpeciesWithGenus
import berlin.mfn.naturblick.ui.species.CharacterQuery
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

/**
 * The species list, paged: the species of a group or those that match a character query, narrowed
 * by the search text.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SpeciesListViewModel(private val speciesDao: SpeciesDao) : ViewModel() {
    /**
     * Because Filter is a data class, MutableStateFlow ignores an equal value. Calling show again
     * with the same arguments therefore starts no new pager.
     */
    private data class Filter(val group: String?, val characterQuery: CharacterQuery?, val search: String?)

    private val filter = MutableStateFlow(Filter(null, null, null))

    val species = filter.flatMapLatest { filter ->
        Pager(PagingConfig(pageSize = PAGE)) { Source(filter) }.flow
    }.cachedIn(viewModelScope)

    fun show(group: String?, characterQuery: CharacterQuery?) =
        filter.update { it.copy(group = group, characterQuery = characterQuery) }

    fun search(text: String?) = filter.update { it.copy(search = text) }

    private inner class Source(private val filter: Filter) : PagingSource<Int, SpeciesWithGenus>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SpeciesWithGenus> {
            // The first load has no key and starts at row 0.
            val offset = params.key ?: 0
            // Without a character query, the query is null and the number is 0.
            val rows = speciesDao.getSpeciesPage(
                filter.group, filter.search, filter.characterQuery?.query,
                filter.characterQuery?.number ?: 0, params.loadSize, offset
            )
            // Paging's first load asks for three pages, 90 rows. If 90 come back, the next key is
            // 90; if 40 come back, there is no next page. Paging back from offset 30 by 30 gives a
            // previous key of 0, and offset 0 has no previous page.
            return LoadResult.Page(
                rows,
                if (offset == 0) null else maxOf(0, offset - params.loadSize),
                if (rows.size < params.loadSize) null else offset + rows.size
            )
        }

        /**
         * With no refresh key, a refresh reloads from offset 0.
         */
        override fun getRefreshKey(state: PagingState<Int, SpeciesWithGenus>): Int? = null
    }

    private companion object {
        /**
         * The page size, in rows, that each load asks for after the first.
         */
        const val PAGE = 30
    }
}
