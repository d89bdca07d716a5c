/*
 * Reshapes arrays and lists into fixed-size batches. splitArray and splitList cut the source into
 * groups of max elements. fillArray and fillList stretch the source to exactly max elements. Gaps
 * are padded with the source's last element. A null source returns null, and the split methods
 * reject an empty source.
 */
package kr.co.ralrivan.common.utils;

import java.lang.reflect.Array;
import java.util.List;

public class QueryUtils {
	private QueryUtils() {
		throw new UnsupportedOperationException();
	}


	public static <T> T[][] splitArray(int max, T[] source){
		if(source == null) return null;

		int j = source.length - 1;

    if(source.length <1)
			throw new UnsupportedOperationException("param : source의 길이는 1 이상이어야 함");

		// A single element yields one row holding max copies of that element.
		if(source.length ==1){
			T[][] newArray = (T[][])Array.newInstance(source[0].getClass(),1,max);
			for(int f=0;f<max;f++){
				newArray[0][f] = source[0];
			}

			return newArray;
		}

		// Integer division already rounds down: length 5 with max 3 gives 1 full row, and the
		// remainder check below adds a second row.
		int firstDepthLength = (int)Math.ceil(source.length/max);

		int dimension = source.length%max != 0? firstDepthLength+1:firstDepthLength;
		T[][] newArray = (T[][])Array.newInstance(source[0].getClass(), dimension,max);

		int d1 = 0;
		int d2 =0;
		Boolean initFlag = true;

		for(int i=0;i<= j; i++){
			// A new row starts at each multiple of max. A firstDepthLength of 0 means the source
			// is shorter than max, so every element lands in row 0.
			if((i >= max && (i%max == 0)) || firstDepthLength ==0){
				if(firstDepthLength>0){
					d1++;
					d2 = 0;
				}
				// On entering the final partial row, the row is first filled with the last
				// element, so length 5 with max 3 gives [[a,b,c],[d,e,e]].
				if((int)Math.floor(i/max) == firstDepthLength && initFlag){
					for(int f=0;f<max;f++){
						newArray[d1][f] = source[j];
					}
					initFlag = false;
				}
			}
			newArray[d1][d2] = source[i];
			d2++;
		}
		return newArray;
	}

	public static <T> List<List<T>> splitList(int max, List<T> source){
		if(source == null) return null;

		int j = source.size() - 1;

		if(source.size() < 1)
			throw new UnsupportedOperationException("param : source의 길이는 1 이상이어야 함");

		// Example: max 3 and [a,b,c,d,e] give [[a,b,c],[d,e,e]]; the last element also pads the
		// final group.
		List<List<T>> newLists = Generics.list();
		List<T> newList = Generics.list();
		
		
		for(int i=0;i<= j; i++){
			if(i >= max && i%max == 0){
				newLists.add(newList);
				newList = Generics.list();
			}
			newList.add(source.get(i));
		}

		int addCnt = max - newList.size();

		if(addCnt > 0){
			for(int f=0;f<addCnt;f++){
				newList.add(source.get(j));
			}
		}

		if(newList.size() > 0){
			newLists.add(newList);
		}

		return newLists;
	}

	public static <T> T[] fillArray(int max, T[] source){
		if(source == null) return null;

		int j = source.length - 1;

		if (max < source.length)
			throw new UnsupportedOperationException("max보다 source의 길이가 길 수 없습니다. max : "+max+" source : "+source.length);

		T[] newT = (T[])Array.newInstance(source[0].getClass(), max);
		for(int i=0;i< max; i++){
			// Null entries inside the source are replaced as well: max 4 with [a,null,c] gives
			// [a,c,c,c].
			if(i <= j && source[i] != null){
				newT[i] = source[i];
			}else{
				newT[i] = source[j];
			}
		}
		return newT;
	}

	public static <T> List<T> fillList(int max, List<T> source){

		if(source == null) return null;

		List<T> newList = Generics.list();
		if(max < source.size())
			throw new UnsupportedOperationException("max보다 source의 길이가 길 수 없습니다. max : "+max+" source : "+source.size());

		int j = source.size() - 1;
		for(int i=0;i< max; i++){
			if(i <= j){
				newList.add(source.get(i));
			}else{
				newList.add(source.get(j));
			}
		}
		return newList;
	}
}
