package app.alarm.data;

import java.util.List;

/**
 * Keeps the favourite contents of each type; FavContentDaoImpl implements it.
 */
public interface FavContentDao {
    List<FavContent> loadContentOfType(ContentType type);

    void saveFavoriteContent(FavContent content);

    void savedDeleteFavorite(long contentId, ContentType type);
}
