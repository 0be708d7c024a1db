/*
 * Wraps FactRepository.update as a callable for FavFactRepo.
 */
package app.repo.fact

import app.alarm.data.Fact

/**
 * Lets the favourites repository write a changed fact through FactRepository.update.
 */
class FactUpdaterAdapter(private val repository: FactRepository) {
    /**
     * Suspends until the repository's update returns.
     */
    suspend operator fun invoke(fact: Fact) = repository.update(fact)
}
